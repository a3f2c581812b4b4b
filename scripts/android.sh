#!/usr/bin/env bash
# Run by Maven at generate-sources: Maven puts no AAR on a class path, so this unpacks each AAR's
# classes (the app's into target/classes, the tests' own into target/test-classes), then compiles
# the resources with aapt against the app's AARs' res, writing R for the app and each AAR's package.
set -euo pipefail
out=target
mkdir -p $out/classes $out/test-classes $out/generated-sources/r
res=() packages=() n=0
unpack() { # aar, classes folder
  n=$((n + 1)); dir=$out/aar/$n
  rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$1" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$2"; fi
}
tr ':' '\n' < $out/aars-main.txt > $out/aars-main.lst
for aar in $(cat $out/aars-main.lst); do
  unpack "$aar" $out/classes
  if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
for aar in $(tr ':' '\n' < $out/aars-test.txt | grep -vxF -f $out/aars-main.lst); do
  unpack "$aar" $out/test-classes
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J $out/generated-sources/r -F $out/resources.ap_
