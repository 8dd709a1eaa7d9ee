#!/usr/bin/env bash
# Run by Maven before compiling: unpacks the AARs that copy-dependencies put in target/aar, puts
# their classes in target/classes, makes R and resources.apk with aapt, and tells Robolectric where.
set -e
cd target
res=() pkgs=()
for aar in aar/*.aar; do
  d=${aar%.aar}
  unzip -qo "$aar" -d "$d"
  [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d classes
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
  pkgs+=("$pkg")
  case $pkg in androidx.*) ;; *) [ ! -d "$d/res" ] || res+=(-S "$d/res") ;; esac
done
mkdir -p generated-sources/r
main=$(cd ../src/main && pwd)
aapt package -f -m --auto-add-overlay -M "$main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -S "$main/res" "${res[@]}" -A "$main/assets" \
  -J generated-sources/r -F resources.apk --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
mkdir -p classes/com/android/tools
cat > classes/com/android/tools/test_config.properties <<END
android_resource_apk=$PWD/resources.apk
android_merged_manifest=$main/AndroidManifest.xml
android_merged_assets=$main/assets
android_custom_package=top.lorrenia.justwengame
END
