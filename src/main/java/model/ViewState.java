package model;

/** The state of a loaded view. */
public class ViewState {
}
