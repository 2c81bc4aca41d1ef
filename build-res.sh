#!/bin/sh
# Links the app's resources with those of its AARs into target/app.apk and puts the AARs' classes
# and R classes into target/classes. Run by Maven at generate-sources; $1 is framework-res.apk.
set -e
T=target
rm -rf $T/r $T/aar-x
mkdir -p $T/r/gen $T/aar-x $T/classes
links=""
packages=""
for aar in $T/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar-x/$name
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d $T/classes -x 'META-INF/*'
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls "$dir/res")" ]; then
        aapt2 compile --dir "$dir/res" -o $T/r/$name.zip
        links="$links -R $T/r/$name.zip"
    fi
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    path=$(echo "$package" | tr . /)
    if [ -f "$dir/classes.jar" ] && unzip -p "$dir/classes.jar" | grep -aq "$path/R\\$"; then
        packages="$packages:$package"
    fi
done
aapt2 compile --dir src/main/res -o $T/r/app.zip
aapt2 link --auto-add-overlay --manifest src/main/AndroidManifest.xml -I "$1" $links -R $T/r/app.zip \
    -o $T/app.apk --java $T/r/gen --non-final-ids --extra-packages "${packages#:}"
rm $T/r/gen/org/valneno/sudoku3d/R.java
javac -nowarn -d $T/classes $(find $T/r/gen -name R.java)
