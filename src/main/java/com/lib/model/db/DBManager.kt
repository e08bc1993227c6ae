/*
 * An empty singleton object that declares no fields or methods.
 */
package com.lib.model.db

object DBManager
