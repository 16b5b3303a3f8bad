/*
 * A plain enum of three label constants, with no fields or behaviour.
 */
package BravoTix;

// Field label of a schema entry: required, optional, repeated.
public enum FieldLabel {
    YLi2Akm_shootball,
    yOSX7R9_shootball,
    tnmePVB_shootball
}
