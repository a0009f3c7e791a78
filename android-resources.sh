#!/usr/bin/env bash
# Run by Maven at generate-sources, from the project root: unpacks the AARs that Maven copied to
# target/aars, puts their classes on the class path and has Debian's aapt make R and the resource
# apk that Robolectric loads (src/test/resources/com/android/tools/test_config.properties).
set -euo pipefail
t=target
rm -rf $t/aar && mkdir -p $t/aar $t/classes $t/test-classes $t/generated-sources/r
for aar in $t/aars/*.aar; do
  d=$t/aar/$(basename "$aar" .aar)
  mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  case $d in */androidx.test.*) out=$t/test-classes ;; *) out=$t/classes ;; esac
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out" -x 'META-INF/*'; fi
  done
done
# The libraries with resources, each before the ones it depends on.
res=()
for lib in design appcompat-v7 cardview-v7 recyclerview-v7 coordinatorlayout transition support-compat; do
  res+=(-S "$t/aar/com.android.support.$lib/res")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  --extra-packages android.support.design:android.support.v7.appcompat:android.support.v7.cardview:android.support.v7.recyclerview:android.support.coordinatorlayout:android.support.transition:android.support.compat \
  -J $t/generated-sources/r -F $t/resources.apk
