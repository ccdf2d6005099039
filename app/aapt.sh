#!/usr/bin/env bash
# Compiles the app's resources with every AAR's res through Debian's aapt into the resource apk
# Robolectric loads, then writes the R classes: the project's four packages get every id, each
# library package the ids its own R.txt names, all with the final values of the app's R.txt.
set -euo pipefail
APP=$(cd "$(dirname "$0")" && pwd); ROOT=$APP/..; AAR=$ROOT/deps/target/aar; OUT=$APP/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$OUT/generated-sources/r" "$OUT/aapt"

# Library resources aapt v1 cannot read as published
for f in "$AAR"/*/res/values/values.xml; do
  sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' "$f"
done
sed -i -E 's#<attr format="[^"]*" name="(android:translation[XYZ])"\s*/>#<attr name="\1"/>#' "$AAR"/constraintlayout/res/values/values.xml

LIBS=(); for d in "$AAR"/*; do [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && LIBS+=(-S "$d/res"); done
aapt package -f -m --auto-add-overlay -M "$ROOT/src/main/AndroidManifest.xml" -S "$ROOT/src/main/res" \
  -S "$APP/res-compat" "${LIBS[@]}" -A "$ROOT/src/main/assets" -I "$FRAMEWORK" \
  --output-text-symbols "$OUT/aapt" -J "$OUT/aapt" -F "$OUT/resources.ap_" >/dev/null

# R.java of one package: $1 package, $2 R.txt whose names it holds (empty: all)
write_r() {
  local dir="$OUT/generated-sources/r/${1//.//}"; mkdir -p "$dir"
  awk -v pkg="$1" -v only="$2" '
    FILENAME == ARGV[1] && only != "" { want[$2 " " $3] = 1; next }
    FILENAME == ARGV[1] { next }
    { if (only != "" && !(($2 " " $3) in want)) next
      line = "public static final " $1 " " $3 " = " ($1 == "int[]" ? "{" substr($0, index($0, "{") + 1) : $4 ";")
      sub(/ }$/, " };", line); body[$2] = body[$2] "    " line "\n" }
    END { print "package " pkg ";\n\npublic final class R {"
          for (t in body) print "  public static final class " t " {\n" body[t] "  }"
          print "}" }' "${2:-/dev/null}" "$OUT/aapt/R.txt" > "$dir/R.java"
}
for p in com.zaltabex.moduledev com.zaltabex.module_home com.zaltabex.libbasecoreui com.ll.module_draw; do write_r $p ""; done
for d in "$AAR"/*; do
  [ -s "$d/R.txt" ] || continue
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
  write_r "$p" "$d/R.txt"
done

# Robolectric reads the compiled resources from the test classpath
mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_resources=$ROOT/src/main/res
android_merged_assets=$ROOT/src/main/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=com.kybook.yuedu
PROPS
