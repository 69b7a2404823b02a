/*
 * Public class with only an empty no-argument constructor and no state.
 */
package com.zalvanex.line;

public class DataBindingInfo {

  public DataBindingInfo() {
  }

}
