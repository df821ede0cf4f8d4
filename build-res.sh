#!/bin/sh
# Called by exec-maven-plugin (generate-sources) with cwd = ${project.basedir}.
# Input : target/aar/*.aar (main), target/aar-test/*.aar (test only)  -- from dependency:copy-dependencies
# Output: AAR classes -> target/classes | target/test-classes, R.java -> target/generated-sources/r,
#         target/app.ap_ (resources.arsc + binary manifest + assets), Robolectric test_config.properties
set -e
AAPT=${AAPT:-aapt}
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
B=$(pwd); T=$B/target; X=$T/aar-x
rm -rf "$X" "$T/generated-sources/r"; mkdir -p "$X" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"
RES=""; PKGS=""
for dir in aar aar-test; do
  [ "$dir" = aar ] && OUT=$T/classes || OUT=$T/test-classes
  for a in "$T/$dir"/*.aar; do
    [ -f "$a" ] || continue
    d=$X/$(basename "$a" .aar)
    unzip -qo "$a" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$OUT"; fi
    done
    [ "$dir" = aar ] || continue            # test AARs: classes only, no resources
    if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f | head -1)" ]; then
      # aapt v1 fixes: <id name=..../>, android:attr redeclared with format, @id/ refs to undeclared ids
      find "$d/res" -path '*/values*/*.xml' -exec sed -i \
        -e 's|<id name="\([^"]*\)" */>|<item type="id" name="\1"/>|g' \
        -e 's|<attr format="[^"]*" name="\(android:[^"]*\)" */>|<attr name="\1"/>|g' {} +
      find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
      RES="$RES -S $d/res"
    fi
    # every AAR whose R.txt is non-empty needs its own R class (library R fields are not inlined)
    if [ -s "$d/R.txt" ]; then
      PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
    fi
  done
done
ASSETS=""; [ -d src/main/assets ] && ASSETS="-A src/main/assets"
# shellcheck disable=SC2086
"$AAPT" package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" --output-text-symbols "$T" $ASSETS -F "$T/app.ap_"
# slim library R classes: only the symbols in each AAR's R.txt, with the final ids from the app's R.txt
for p in $(echo "${PKGS#:}" | tr ':' ' '); do
  rtxt=$(grep -l "package=\"$p\"" "$X"/*/AndroidManifest.xml | head -1); rtxt=${rtxt%/AndroidManifest.xml}/R.txt
  out=$T/generated-sources/r/$(echo "$p" | tr . /); mkdir -p "$out"
  awk -v pkg="$p" 'FNR==NR { v=$4; for (i=5;i<=NF;i++) v=v" "$i; ids[$2" "$3]=v; tp[$2" "$3]=$1; next }
    ($2" "$3) in ids { k=$2" "$3; body[$2]=body[$2] "    public static final " tp[k] " " $3 " = " ids[k] ";\n" }
    END { print "package " pkg ";\npublic final class R {";
          for (t in body) printf "  public static final class %s {\n%s  }\n", t, body[t]; print "}" }' \
    "$T/R.txt" "$rtxt" > "$out/R.java"
done
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/app.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
EOF
