#!/usr/bin/env bash
# Makes stub.p12: the stand-in backend's self-signed certificate for every host in ./hosts (password changeit).
cd "$(dirname "$0")" && rm -f stub.p12
san=$(awk '!/^#/ && NF>1 {printf "%sdns:%s", (n++ ? "," : ""), $2}' hosts),ip:127.0.0.1
keytool -genkeypair -alias stubserver -keyalg RSA -keysize 2048 -validity 36500 -dname CN=stubserver \
  -ext "SAN=$san" -keystore stub.p12 -storetype PKCS12 -storepass changeit -keypass changeit
