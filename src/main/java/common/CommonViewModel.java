/*
 * Subclasses BaseViewModel2 without adding or overriding any members.
 */
package common;

import viewmodel.BaseViewModel2;

public class CommonViewModel extends BaseViewModel2 {

}
