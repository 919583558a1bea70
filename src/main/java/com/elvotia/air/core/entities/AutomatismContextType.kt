/*
 * Two scopes an automatism can apply to: submission or global.
 */
package com.elvotia.air.core.entities

enum class AutomatismContextType {
    SUBMISSION,
    GLOBAL
}
