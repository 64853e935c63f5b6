#!/usr/bin/env bash
# Run by Maven at generate-sources: unpacks each AAR that copy-dependencies put in target/aars,
# puts its classes into target/classes, and links the app's and the libraries' resources with
# Debian's aapt into target/resources.ap_ and the libraries' R classes.
# Usage: build/android-resources.sh TARGET_DIR GENERATED_R_DIR
set -euo pipefail
target=$1
generated=$2
project=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$target/aar" "$target/classes" "$generated"
res_args=()
packages=()
for aar in "$target"/aars/*.aar; do
    dir="$target/aar/$(basename "$aar" .aar)"
    if [ ! -d "$dir" ]; then
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/*'
        done
        if [ -d "$dir/res" ]; then
            # aapt reads only the older resource syntax
            find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
                -e 's/<id name=/<item type="id" name=/g' \
                -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' \
                -e 's/<attr format="[^"]*" (name="android:[^"]*")/<attr \1/g' {} +
            find "$dir/res" -path '*/layout*/*.xml' -exec sed -i -e 's/"@id\//"@+id\//g' {} +
        fi
    fi
    if [ -d "$dir/res" ]; then
        res_args+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
done

# --custom-package names a library package, so that aapt writes no second com.cylelia.exam.R
# beside src/main/java's R.java, whose numbers src/main/res/values/public.xml keeps.
extra=$(IFS=:; echo "${packages[*]:1}")
aapt package -f -m --auto-add-overlay --non-constant-id \
    -M "$project/src/main/AndroidManifest.xml" -S "$project/src/main/res" "${res_args[@]}" \
    -I "$framework" -J "$generated" \
    --custom-package "${packages[0]}" --extra-packages "$extra" \
    -F "$target/resources.ap_"
