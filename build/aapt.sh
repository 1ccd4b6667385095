#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar,
# puts their classes into target/classes, compiles src/main/res with their res folders through
# Debian's aapt, writes the R classes (one per AAR package plus EXTRA_R_PACKAGES) and the
# resource table, and tells Robolectric where they are (test_config.properties).
set -e
cd "$(dirname "$0")/.."
T=target; A=$T/aar
EXTRA_R_PACKAGES=":com.brivalio.jiangkang:com.garrilix.walk:com.example.library_mvvm"
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
S=""; P=""
for f in $A/*.aar; do mkdir -p "${f%.aar}" && unzip -qo "$f" -d "${f%.aar}"; done
for d in $A/*/; do
  [ -f $d/classes.jar ] && (cd $T/classes && unzip -qo "../../$d/classes.jar")
  if [ -d $d/res ]; then
    # aapt (v1) rejects three things newer AARs contain: a format on an android: attr inside a
    # styleable, <id name=".."/>, and @id/ references to ids defined later in the same layout.
    find $d/res -name '*.xml' -path '*values*' | xargs -r sed -i -E \
      -e 's/<attr format="[a-z|]+" name="android:/<attr name="android:/g' \
      -e 's/<id name=/<item type="id" name=/g'
    find $d/res -name '*.xml' -path '*layout*' | xargs -r sed -i 's/"@id\//"@+id\//g'
    S="$S -S $d/res"
  fi
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --extra-packages "${P#:}$EXTRA_R_PACKAGES" -F $T/resources.ap_
pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
cat > $T/test-classes/com/android/tools/test_config.properties <<EOP
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$pkg
EOP
