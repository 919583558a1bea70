/*
 * Fixed set of kinds that CustomAppImage.type can hold.
 */
package com.elvotia.air.core.entities

enum class CustomAppImageType {
    BANNER,
    SPLASH,
}
