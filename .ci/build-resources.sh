#!/bin/sh
# Run by Maven (generate-sources) after dependency:copy-dependencies put the AARs in target/aar/{main,test}.
# 1. classes.jar (and libs/*.jar) of each AAR -> target/classes (main) or target/test-classes (test)
# 2. aapt: src/main/res and the res/ of every AAR -> target/resources.ap_, R.java for each AAR package
#    (the app's own R is src/main/java/io/github/dravaza/R.java; res/values/public.xml keeps its ids)
# 3. com/android/tools/test_config.properties for Robolectric
set -eu
T="$PWD/target"
S=""; P=""
mkdir -p "$T/classes" "$T/test-classes"
for aar in "$T/aar/main"/*.aar "$T/aar/test"/*.aar; do
  [ -e "$aar" ] || continue
  out="$T/classes"
  case "$aar" in "$T/aar/test/"*) out="$T/test-classes" ;; esac
  d="${aar%.aar}"; rm -rf "$d"; mkdir -p "$d"
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -e "$j" ] && unzip -q -o "$j" -d "$out"; done
  if [ "$out" = "$T/classes" ] && [ -d "$d/res" ]; then
    # Debian's aapt knows <item type="id" name=".."/> but not aapt2's <id name=".."/>, and its
    # framework-res.apk (API 29) has no android:lStar (API 31)
    find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -e 's#<id name="\([^"]*\)"[^>]*/>#<item type="id" name="\1"/>#g' -e '/<attr name="android:lStar"/d' {} +
    S="$S -S $d/res"
    P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
  fi
done
rm -rf "$T/generated-sources/aapt"
mkdir -p "$T/generated-sources/aapt" "$T/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --extra-packages "${P#:}" \
  -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/aapt" -F "$T/resources.ap_"
rm -f "$T/generated-sources/aapt/io/github/dravaza/R.java"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=io.github.dravaza
PROPS
