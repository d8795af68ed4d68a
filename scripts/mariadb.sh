#!/usr/bin/env bash
# Installs Debian's MariaDB server when it is missing, starts it when it is not running,
# and creates the databases and the user that application.properties and the tests name.
set -e
if ! command -v mariadbd >/dev/null 2>&1; then
    apt-get update -q
    DEBIAN_FRONTEND=noninteractive apt-get install -y -q mariadb-server
fi
if ! mariadb-admin ping >/dev/null 2>&1; then
    service mariadb start
fi
mariadb <<'SQL'
CREATE DATABASE IF NOT EXISTS ttc;
CREATE DATABASE IF NOT EXISTS ttc_test;
CREATE USER IF NOT EXISTS 'ttc'@'localhost' IDENTIFIED BY 'ttc';
GRANT ALL PRIVILEGES ON ttc.* TO 'ttc'@'localhost';
GRANT ALL PRIVILEGES ON ttc_test.* TO 'ttc'@'localhost';
SQL
