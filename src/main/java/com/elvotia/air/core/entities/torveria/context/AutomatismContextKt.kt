/*
 * Parameter-map keys shared by the automatism context parsers.
 */
package com.elvotia.air.core.entities.torveria.context

internal const val DELETE_SELF_KEY = "delete_self"

internal const val CONTEXT_KEY = "context"
