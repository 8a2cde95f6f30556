#!/bin/bash
# Unpacks classes.jar of every AAR into target/classes and makes R.java + the resource apk with Debian's aapt.
set -e
T=${1:-target}; mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
res=(-S src/main/res); pk=(com.lormerix com.hyphenate.easeui)
[ -d stubs/res ] && res+=(-S stubs/res)
for f in $T/aar/*.aar; do d=$T/aar/$(basename $f .aar); mkdir -p $d; unzip -qo $f -d $d; done
for d in $T/aar/*/; do d=${d%/}
  [ -f "$d/classes.jar" ] && { unzip -qo "$d/classes.jar" -x "META-INF/*" -d $T/classes || [ $? = 11 ]; }
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then case $d in */androidx.*) ;; *) res+=(-S "$d/res");; esac; pk+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
extra=$(IFS=:; echo "${pk[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r --extra-packages "$extra" -F $T/app.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.dalnetra.platform\n' "$PWD/src/main/AndroidManifest.xml" "$(cd $T && pwd)/app.ap_" > $T/test-classes/com/android/tools/test_config.properties
