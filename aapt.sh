#!/bin/bash
# Unpacks each AAR that Maven copied to target/aar, puts its classes.jar into target/classes,
# and makes R (app and each library package) and the resource apk with Debian's aapt.
# Run by Maven in generate-sources.
set -e
cd "$(dirname "$0")"
res=target/aapt-res
rm -rf "$res" target/generated-sources/r
mkdir -p "$res" target/generated-sources/r target/classes
args=()
packages=()
for file in target/aar/*.aar; do
    name=$(basename "$file" .aar)
    aar=target/aar/$name
    rm -rf "$aar"
    unzip -qo "$file" -d "$aar"
    if [ -f "$aar/classes.jar" ]; then
        unzip -qo "$aar/classes.jar" -d target/classes
    fi
    if [ -d "$aar/res" ]; then
        cp -r "$aar/res" "$res/$name"
        # aapt v1 does not read these three forms; write them as it reads them.
        find "$res/$name" -name '*.xml' -exec sed -i -E \
            -e 's/<id name=/<item type="id" name=/g' \
            -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
            -e 's/"@id\//"@+id\//g' {} +
        args+=(-S "$res/$name")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
    -F target/resources.ap_ --extra-packages "$(IFS=:; echo "${packages[*]}")"
