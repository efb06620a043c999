package com.valvorix.common.common_main.migration

/** Moves the user data kept by the older app into the current settings. */
interface IntUserDataMigration : Migration
