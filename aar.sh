#!/bin/sh
# Unpacks each AAR (and its classes.jar) into target/classes, then makes R with aapt for the app and
# every AAR's package, and tells Robolectric where the manifest and the resource apk are.
set -e
c=target/classes g=target/gen u=target/aar res= pkgs=
rm -rf $g $u
mkdir -p $c $g $u
for a; do
    d=$u/$(basename "$a" .aar)
    mkdir -p $d
    unzip -qo "$a" -d $d
    [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d $c
    [ ! -d $d/res ] || res="$res -S $d/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
    -M src/main/AndroidManifest.xml -S src/main/res $res -J $g -F target/res.apk --extra-packages ${pkgs#:}
javac -nowarn -d $c $(find $g -name R.java)
mkdir -p $c/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$PWD/src/main/AndroidManifest.xml" \
    "$PWD/target/res.apk" > $c/com/android/tools/test_config.properties
