/*
 * Memberless marker type; GroupOption implements it to count as a filter option.
 */
package com.elvotia.air.core.entities

interface FilterOption
