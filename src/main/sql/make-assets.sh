#!/bin/sh
# Builds src/main/assets/lovestoriesmodel.db3 and wenan.db from the .sql files here, and the book JSON the
# resource-server stand-in serves (stubs/resourceserver/files/book/<id>.json). Needs sqlite3. Run from anywhere.
set -e
cd "$(dirname "$0")/../../.."
A=src/main/assets; J=stubs/resourceserver/files/book
rm -f $A/lovestoriesmodel.db3 $A/wenan.db; rm -rf $J; mkdir -p $A $J
sqlite3 $A/lovestoriesmodel.db3 < src/main/sql/lovestoriesmodel.sql
sqlite3 $A/wenan.db < src/main/sql/wenan.sql
sqlite3 $A/lovestoriesmodel.db3 < src/main/sql/book-json.sql | while IFS="$(printf '\t')" read -r id json; do
  printf '%s\n' "$json" > $J/$id.json
done
