#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars: their classes go to
# target/classes (on the compile and test class path), their res/ to Debian's aapt, which makes
# R for the app, for com.talroza.apero.languageopen and for every AAR package, and the resource
# apk Robolectric loads (target/vestudio.ap_).
set -euo pipefail
cd "$(dirname "$0")"
T=target
mkdir -p "$T/classes" "$T/aar" "$T/generated-sources/r"
packages=(com.talroza.apero.languageopen)
res_args=(-S src/main/res)
for aar in "$T"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$T/aar/$name"
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes" -x META-INF/MANIFEST.MF
        done
        if [ -d "$dir/res" ]; then
            # aapt 1 reads neither <id name="x"/> nor a format on android: attributes.
            find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
                -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
                -e 's#(<attr name="android:[^"]+") format="[^"]+"#\1#g' \
                -e 's#<attr format="[^"]+" (name="android:[^"]+")#<attr \1#g' {} +
        fi
    fi
    if [ -d "$dir/res" ]; then
        res_args+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
# Some library layouts name @id/x declared in no values file: declare each such id once.
ids="$T/aar/ids/res/values"
mkdir -p "$ids"
{
    echo '<resources>'
    grep -rhoE '@id/[A-Za-z0-9_]+' "$T"/aar/*/res/layout* 2>/dev/null | sed 's#@id/##' | sort -u |
        while read -r id; do echo "<item type=\"id\" name=\"$id\"/>"; done
    echo '</resources>'
} > "$ids/ids.xml"
res_args+=(-S "$T/aar/ids/res")

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml "${res_args[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$T/generated-sources/r" -F "$T/vestudio.ap_" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"

# The music-server stand-in's TLS key, and a trust store holding its certificate, which the test
# JVM and the start use (javax.net.ssl.trustStore).
if [ ! -f "$T/truststore.p12" ]; then
    rm -f "$T/musicserver.p12" "$T/musicserver.pem"
    keytool -genkeypair -alias musicserver -keyalg RSA -keysize 2048 -validity 3650 \
        -dname "CN=static.cdn.example" -ext "SAN=dns:static.cdn.example,dns:static.media-host.example" \
        -storetype PKCS12 -keystore "$T/musicserver.p12" -storepass changeit -keypass changeit
    keytool -exportcert -rfc -alias musicserver -keystore "$T/musicserver.p12" -storepass changeit \
        -file "$T/musicserver.pem"
    keytool -importcert -noprompt -alias musicserver -file "$T/musicserver.pem" -storetype PKCS12 \
        -keystore "$T/truststore.p12" -storepass changeit
fi
