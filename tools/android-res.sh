#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources (after maven-dependency-plugin unpacked the AARs).
#  1. unzips every AAR that maven-dependency-plugin copied to target/aar-files/{main,test}
#     into target/aars/{main,test}/<repo path>/, and puts their classes on the class path:
#       main: classes.jar (+ libs/*.jar) -> target/classes
#       test: classes.jar (+ libs/*.jar) -> target/test-classes
#  2. runs aapt v1 once over src/main/res + every AAR's res/ to get
#       target/generated-sources/r/**/R.java   (app package + one R per library package)
#       target/<pkg>-resources.ap_              (binary resources + compiled manifest)
#  3. writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
BASE=$1 TARGET=$2 PKG=$3 FRAMEWORK=$4 PACKAGES=${5:-}
# R packages of the code's other resource modules: they share the app's ids
OWN_PKGS=(chart.shared.layout.res app.shared.res.ids com.briderix.pie.app pqlbl.y7v2.hx2l6.qlx9mh428 com.briderix.pie.mchat com.briderix.arch com.gamesdk.gamevpn)
MANIFEST=$BASE/src/main/AndroidManifest.xml
RES=$BASE/src/main/res
ASSETS=$BASE/src/main/assets
GEN=$TARGET/generated-sources/r
APK=$TARGET/$PKG-resources.ap_

command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

xzip() { # $1 = zip file, $2 = destination dir, rest = unzip -x patterns
  local z=$1 d=$2; shift 2
  mkdir -p "$d"
  if command -v unzip >/dev/null; then unzip -qqo "$z" ${1:+-x "$@"} -d "$d"
  else (cd "$d" && jar xf "$z"); fi
}
aapt2_to_aapt1() { # AAR res is written for aapt2; rewrite the few constructs aapt v1 rejects
  local f
  [ -d "$1/res" ] || return 0
  while IFS= read -r f; do
    sed -E -i \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      "$f"
  done < <(find "$1/res" -path '*/values*/*.xml')
}
unpack_aars() { # $1 = main|test, $2 = class output dir
  local kind=$1 out=$2 src=$TARGET/aar-files/$1 a d j
  mkdir -p "$out" "$TARGET/aars/$kind"
  [ -d "$src" ] || return 0
  while IFS= read -r a; do
    d=$TARGET/aars/$kind/${a#"$src"/}; d=${d%.aar}
    if [ ! -f "$d/.done" ] || [ "$a" -nt "$d/.done" ]; then
      rm -rf "$d"; xzip "$a" "$d"; aapt2_to_aapt1 "$d"; touch "$d/.done"
    fi
    while IFS= read -r j; do xzip "$j" "$out" 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/MANIFEST.MF'; done \
      < <(find "$d" -maxdepth 2 \( -name classes.jar -o -path '*/libs/*.jar' \) | sort)
  done < <(find "$src" -name '*.aar' | sort)
}
# 0. the source root: a link for each folder of src/main/java that the pom names
INC=$TARGET/included-src
rm -rf "$INC" && mkdir -p "$INC"
for f in $PACKAGES; do mkdir -p "$INC/$(dirname "$f")"; ln -s "$BASE/src/main/java/$f" "$INC/$f"; done

unpack_aars main "$TARGET/classes"
unpack_aars test "$TARGET/test-classes"

# -S for the app first (first match wins), then each AAR's non-empty res/; --extra-packages for each AAR package
S_ARGS=(-S "$RES")
PKGS=("${OWN_PKGS[@]}")
while IFS= read -r m; do
  d=$(dirname "$m")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)
  [ -n "$p" ] && [ "$p" != "$PKG" ] && PKGS+=("$p")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then S_ARGS+=(-S "$d/res"); fi
done < <(find "$TARGET/aars/main" -name AndroidManifest.xml | sort)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

A_ARGS=()
[ -d "$ASSETS" ] && A_ARGS=(-A "$ASSETS")

rm -rf "$GEN" && mkdir -p "$GEN"
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" \
  "${S_ARGS[@]}" "${A_ARGS[@]}" \
  --extra-packages "$EXTRA" \
  -J "$GEN" -F "$APK"
{ set +x; } 2>/dev/null

CFG=$TARGET/test-classes/com/android/tools
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_merged_resources=$RES
android_merged_assets=$ASSETS
android_resource_apk=$APK
android_custom_package=$PKG
EOF
echo "android-res: $(find "$GEN" -name R.java | wc -l) R.java files, apk $(du -h "$APK" | cut -f1)"
