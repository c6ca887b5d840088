#!/bin/bash
# Run by the build in target/: puts each aar's classes.jar onto the classpath (target/classes),
# and has Debian's aapt make R and the resource package that Robolectric reads from src/main and
# the aars' res.
set -e
base=$1
mkdir -p classes generated-sources/r test-classes/com/android/tools
res=""
for a in aar/*.aar; do
  d=${a%.aar}
  mkdir -p $d
  (cd $d && jar xf ../$(basename $a))
  if [ -f $d/classes.jar ]; then (cd classes && jar xf ../$d/classes.jar); fi
  if [ -d $d/res ]; then res="$res -S $d/res"; fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  --extra-packages androidx.appcompat:androidx.appcompat.resources:androidx.core \
  -M $base/src/main/AndroidManifest.xml -A $base/src/main/assets -S $base/src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.apk
cat > test-classes/com/android/tools/test_config.properties <<END
android_resource_apk=$PWD/resources.apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=pofr.darvininfo.gardenphotoframespofr
END
