#!/bin/bash
# Run by Maven (antrun) with the path of every AAR it resolved: unpacks each AAR, puts its classes
# into target/classes, and makes R (for the app and for each library with resources) and the
# resource apk that Robolectric reads, with Debian's aapt.
set -e
out=target/aar
rm -rf "$out" target/generated-sources/r
mkdir -p "$out" target/classes target/generated-sources/r
res=() packages=()
for aar in "$@"; do
    dir=$out/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d target/classes; fi
    done
    if [ -d "$dir/res" ]; then
        # aapt v1 does not know the <id name="..."/> shorthand.
        grep -rl '<id ' "$dir/res" | xargs -r sed -i 's|<id \(name="[^"]*"\) */>|<item type="id" \1/>|g'
        res+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J target/generated-sources/r -F target/quotes-maker.ap_
