#!/usr/bin/env bash
# Unpacks the copied AndroidX AARs and jars onto the class path, writes each library's R class,
# and has aapt make the app's R class and the resource file Robolectric loads.
set -e
t=$1
mkdir -p "$t/classes" "$t/generated-sources/r"
for f in "$t"/aars/*; do
  case $f in
    *.aar) unzip -q -o -p "$f" classes.jar > "$t/aar-classes.jar" && unzip -q -o "$t/aar-classes.jar" -d "$t/classes" -x 'META-INF/MANIFEST.MF' ;;
    *.jar) unzip -q -o "$f" -d "$t/classes" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' ;;
  esac
done
python3 tools/aar-r.py "$t/aars" "$t/generated-sources/aar-r"
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
mkdir -p "$t/generated-sources/r/app/webui2" && mv "$t/generated-sources/r/R.java" "$t/generated-sources/r/app/webui2/"
