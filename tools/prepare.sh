#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) from the project root, after
# maven-dependency-plugin wrote the resolved .aar files, in class path order, to target/aars.txt.
#  1. target/src-main   = src/main/java minus the patterns in build-exclude.txt, plus stubs/*/java
#  2. target/classes    += classes.jar (and libs/*.jar) of every AAR
#  3. aapt2: R.java (app package + extra packages) into target/src-main, and target/app.ap_
#  4. target/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
T=target
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
FRAMEWORK_API=29                               # Debian's framework-res is Android 10
# the module packages whose files use R (same ids as the app's)
EXTRA_PACKAGES=com.xc.base:com.xc.user:com.example.borrower:com.xc.mall:cpm.xc.mall:com.lantafen.renlarel.demo:com.mitavik.aliveandocr:com.beltadex.card

command -v aapt2 >/dev/null && [ -f "$FRAMEWORK_RES" ] ||
  { echo "prepare.sh: needs the Debian packages aapt and android-framework-res" >&2; exit 1; }
pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }

# 1. sources minus the exclude list (tar patterns relative to src/main/java; '#' starts a comment)
rm -rf $T/src-main && mkdir -p $T/src-main
grep -vE '^\s*(#|$)' build-exclude.txt > $T/build-exclude.lst || true
tar -C src/main/java -cf - --exclude-from=$T/build-exclude.lst . | tar -C $T/src-main -xf -
for s in stubs/*/java; do [ -d "$s" ] && cp -r "$s"/. $T/src-main/; done

# framework attrs known to Debian's framework-res
[ -s $T/framework-attrs.txt ] || aapt2 dump resources "$FRAMEWORK_RES" |
  sed -n 's/.* attr\/\([A-Za-z0-9_]*\)\( .*\)\{0,1\}$/\1/p' | sort -u > $T/framework-attrs.txt

# Make an AAR's res/ fit Debian's aapt2 and framework (Android 10):
fit_res() {
  local res=$1 a D=$'\001'
  # resources for API levels above the framework's (values-v31 ...): dropped
  find $res -maxdepth 1 -type d -regextype egrep -regex ".*-v([0-9]+)" | while read -r q; do
    if [ "${q##*-v}" -gt $FRAMEWORK_API ]; then rm -rf "$q"; fi; done
  # newer android: attrs (android:lStar of androidx.core 1.9): declared as our own attr android_X,
  # so R.styleable.*_android_X still exists; style items that set them are dropped
  for a in $(grep -rhoE 'name="android:[A-Za-z0-9_]+"' $res | sed 's/.*android:\(.*\)"/\1/' |
             sort -u | comm -23 - $T/framework-attrs.txt); do
    grep -rlZ "android:$a\"" $res | xargs -0 sed -i -e "/<item name=\"android:$a\"/d" \
      -e "s/<attr name=\"android:$a\"\/>/<attr name=\"android_$a\" format=\"$ANY\"\/>/"
  done
  # <macro> (material >= 1.8): inlined, as this aapt2 predates it
  if grep -rqs '<macro name=' $res/values; then
    grep -rh '<macro name=' $res/values |
      sed -n "s|.*<macro name=\"\([^\"]*\)\">\([^<]*\)</macro>.*|s${D}@macro/\1\\\\b${D}\2${D}g|p" > $res.macros.sed
    grep -rlZ '@macro/\|<macro name=' $res |
      xargs -0 sed -i -f $res.macros.sed -f $res.macros.sed -e '/<macro name=/d'
  fi
}
ANY='reference|string|integer|boolean|color|float|dimension|fraction'

# 2. + 3. each AAR: classes, compiled resources, package (another AAR set: start from scratch,
# so that no class of an old version stays in target/classes)
cmp -s $T/aars.txt $T/aars.done || rm -rf $T/aars $T/classes && mkdir -p $T/aars $T/classes
overlays=()   # lowest priority first: last AAR on the class path ... first AAR, then the app
pkgs=$EXTRA_PACKAGES
IFS=: read -ra aar_files < $T/aars.txt || true   # (no newline at its end)
for f in "${aar_files[@]}"; do
  [ -n "$f" ] || continue
  d=$T/aars/$(basename "$f" .aar)
  if [ ! -f $d.flata ] || [ "$f" -nt $d.flata ]; then
    rm -rf $d && unzip -qo "$f" -d $d
    for jar in $d/classes.jar $d/libs/*.jar; do   # keep META-INF/*.kotlin_module for kotlinc
      [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes
    done
    mkdir -p $d/res && fit_res $d/res
    aapt2 compile --dir $d/res -o $d.flata
  fi
  overlays=(-R $d.flata "${overlays[@]}")
  [ -s $d/R.txt ] && pkgs="$pkgs:$(pkg_of $d/AndroidManifest.xml)"
done
cp $T/aars.txt $T/aars.done
aapt2 compile --dir src/main/res -o $T/app-res.flata
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt2 link -I "$FRAMEWORK_RES" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${overlays[@]}" -R $T/app-res.flata "${assets[@]}" \
  --java $T/src-main --extra-packages "$pkgs" -o $T/app.ap_

# 4. where Robolectric finds the manifest and the resources (binary mode reads the .ap_)
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOT
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
android_custom_package=$(pkg_of src/main/AndroidManifest.xml)
EOT
