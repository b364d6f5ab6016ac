// Stand-in written for this project in place of the library class of this name.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

/**
 * The view of a model: its elements, bound to the model's variables.
 */
public interface View {
  ControlElement getElement(String name);

  Component getComponent(String name);

  /**
   * Starts anew what shows a run, when the model is initialized.
   */
  void initialize();

  /**
   * Copies the model's values to the elements and shows them.
   */
  void update();

  void reset();

  /**
   * Copies into the model what changed in the view.
   */
  void read();

  void read(String variable);

  /**
   * Keeps the model from overwriting a variable the user is changing in the view.
   */
  void blockVariable(String variable);
}
