package com.brirarix.libs.ads.core.infrastructure.providers

/** Makes an instance of a class named at run time. */
interface ClassResolver {
    fun newInstanceForClassName(className: String): Any
}
