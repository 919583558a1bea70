/*
 * Groups a structure with its fields, conditions, triggers and torveria entries, plus workflows,
 * which may be null.
 */
package com.elvotia.air.core.entities

data class CompleteStructure(
    val structure: Structure,
    val fields: List<StructureField>,
    val conditions: List<StructureCondition>,
    val workflows: List<Workflow>?,
    val triggers: List<WorkflowTrigger>,
    val torveria: List<Automatism>
)
