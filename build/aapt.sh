#!/usr/bin/env bash
# Links src/main/res into target/resources.ap_ with the ids that R.java gives (R.java is the one source of ids).
set -e
base=$1; target=$2; framework=$3
mkdir -p "$target"
awk '/static final class [a-z]+/ { type=$0; sub(/.*class /, "", type); sub(/ .*/, "", type) }
     /static final int [A-Za-z0-9_]+ *= *0x/ && type != "styleable" {
       line=$0; sub(/.*static final int /, "", line); name=line; sub(/ *=.*/, "", name)
       val=line; sub(/[^=]*= */, "", val); sub(/;.*/, "", val)
       print "com.milarix.meituan:" type "/" name " = " val }' \
  "$base/src/main/java/com/milarix/meituan/R.java" > "$target/stable-ids.txt"
rm -f "$target/res.zip"
aapt2 compile --dir "$base/src/main/res" -o "$target/res.zip"
aapt2 link -o "$target/resources.ap_" -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" \
  --stable-ids "$target/stable-ids.txt" --auto-add-overlay "$target/res.zip"
