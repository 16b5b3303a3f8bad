package BravoTix;

// Field label of a schema entry: required, optional, repeated.
public enum fowq3s2_shootball_2 {
    YLi2Akm_shootball,
    yOSX7R9_shootball,
    tnmePVB_shootball
}
