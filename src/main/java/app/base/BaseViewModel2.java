/*
 * Declares app.base's BaseViewModel2, a subclass of the viewmodel package's BaseViewModel2 that
 * adds nothing.
 */
package app.base;

public class BaseViewModel2 extends viewmodel.BaseViewModel2 {

}
