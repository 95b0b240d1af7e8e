#!/usr/bin/env bash
# Builds the app and runs all tests from a clean checkout. Needs JDK 17 and Maven 3.8+;
# installs Debian's aapt, its framework resources and unzip when missing.
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi
exec mvn -B verify "$@"
