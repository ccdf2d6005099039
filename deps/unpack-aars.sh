#!/usr/bin/env bash
# Unpacks every AAR that copy-dependencies put in target/aarfiles: each into target/aar/<name>
# (res, R.txt, manifest for aapt), and its classes.jar and libs/*.jar into target/classes.
set -euo pipefail
cd "$(dirname "$0")/target"
mkdir -p aar classes
for f in aarfiles/*.aar; do
  n=$(basename "$f" .aar)
  [ aar/$n/.done -nt "$f" ] && continue
  rm -rf aar/$n && mkdir -p aar/$n && unzip -qo "$f" -d aar/$n
  for j in aar/$n/classes.jar aar/$n/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d classes >/dev/null
  done
  touch aar/$n/.done
done
