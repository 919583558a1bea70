package app.information;

/**
 * The pieces of a submission the information screen shows, one row each, in the order of the row binding's labels
 * (InformationItemBinding: title, description, id, number, number in structure, version, owner, assignee, created,
 * updated, workflow state, status, form name, form id).
 */
public enum InformationLabelType {
    TITLE, DESC, ID, NUMBER, NUMBER_IN_STRUCTURE, VERSION, OWNER, ASSIGNEE, CREATE_DATE, UPDATE_DATE, STATE, STATUS, FORM_NAME, FORM_ID
}
