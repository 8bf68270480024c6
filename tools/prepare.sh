#!/usr/bin/env bash
# Unpacks the copied AndroidX AARs and jars onto the class path, and has aapt make the resource file
# Robolectric loads, from the app's resources and the libraries', with an R class for the app
# (app.webui2) and for each library package. Copies the root daemon's stand-in to adb/, where it keeps
# what it is given beside itself, with the modules folder that the app lists, and the getprop stand-in
# to bin/, which the pom puts on the PATH.
set -e
t=$1
rm -rf "$t/generated-sources/r" "$t/aar-res"
mkdir -p "$t/classes" "$t/generated-sources/r" "$t/aar-res"
res=()
pkgs=()
for f in "$t"/aars/*; do
  case $f in
    *.aar)
      unzip -q -o -p "$f" classes.jar > "$t/aar-classes.jar" 2>/dev/null && unzip -q -o "$t/aar-classes.jar" -d "$t/classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null
      d="$t/aar-res/$(basename "$f" .aar)"
      if unzip -q -o "$f" 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null; then
        res+=(-S "$d/res")
        pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
      fi ;;
    *.jar) unzip -q -o "$f" -d "$t/classes" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null ;;
  esac
done
# Debian's aapt predates the <id> tag and android:lStar (API 31).
sed -i -E -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' -e '/<attr name="android:lStar"\/>/d' "$t"/aar-res/*/res/values*/*.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
install -D -m 755 stubs/ksud "$t/adb/ksud"
mkdir -p "$t/adb/modules"
install -D -m 755 stubs/getprop "$t/bin/getprop"
