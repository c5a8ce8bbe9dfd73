#!/bin/sh -e
mkdir -p target/res/values target/test-classes
awk 'BEGIN {print "<resources>"} /class [a-z]/ {t = $5}
  /=/ {print "<public type=\"" t "\" name=\"" $4 "\" id=\"" substr($6, 1, 10) "\"/>"} END {print "</resources>"}' \
  src/main/java/com/calrodor/nextalkmobilern/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -S src/main/res \
  -I /usr/share/android-framework-res/framework-res.apk -F target/res.apk
mvn -q dependency:copy -Dartifact=androidx.test:monitor:1.8.0:aar -DoutputDirectory=target
unzip -p target/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn test
