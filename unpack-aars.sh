#!/usr/bin/env bash
# Puts the classes of the AARs that Maven copied to target/aars into target/classes, builds their
# R classes and the resource apk with Debian's aapt, and tells Robolectric where the manifest and
# the apk are. Run by the pom at generate-sources: unpack-aars.sh TARGET MANIFEST FRAMEWORK_RES
set -euo pipefail
target=$1 manifest=$2 framework=$3
unpacked=$target/aar gen=$target/generated-r
rm -rf "$unpacked" "$gen"
mkdir -p "$unpacked" "$gen" "$target/classes" "$target/test-classes/com/android/tools"

res_args=() packages=()
for aar in "$target"/aars/*.aar; do
    dir=$unpacked/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF'
    done
    if [ -d "$dir/res" ]; then
        # aapt 10 rejects <id name="x"/> and the API 31 attribute android:lStar
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
            -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
            -e '/<attr name="android:lStar"\s*\/>/d' {} +
        res_args+=(-S "$dir/res")
    fi
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$package" ] && packages+=("$package")
done

aapt package -f -m --auto-add-overlay -M "$manifest" "${res_args[@]}" -I "$framework" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$gen" -F "$target/resources.ap_"
javac -nowarn -d "$target/classes" $(find "$gen" -name '*.java')

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$(realpath "$manifest")
android_resource_apk=$(realpath "$target/resources.ap_")
EOF
