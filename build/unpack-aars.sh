#!/usr/bin/env bash
# Puts the classes of each AAR dependency on the class path: androidx.* (test-only, for Robolectric)
# into test-classes, all others into classes.
set -e
target=$1
mkdir -p "$target/aar-jars"
for aar in "$target"/aars/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dest="$target/classes"
  case "$name" in androidx.*) dest="$target/test-classes" ;; esac
  [ -e "$target/aar-jars/$name.done" ] && continue
  if unzip -p "$aar" classes.jar > "$target/aar-jars/$name.jar" 2>/dev/null && [ -s "$target/aar-jars/$name.jar" ]; then
    (cd "$dest" && unzip -qo "$target/aar-jars/$name.jar" -x 'META-INF/*' || [ $? = 11 ])
  fi
  touch "$target/aar-jars/$name.done"
done
