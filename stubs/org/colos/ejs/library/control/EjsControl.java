/*
 * Stand-in for the simulation library (org.colos.ejs.library.control), see README: a view built of
 * named elements whose properties are bound, by name, to the view's variables and to methods of
 * its targets, with the listeners that carry the user's edits back to the model.
 */
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.RootPaneContainer;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class EjsControl {
  /** A call written as [target.]method() or [target.]method("text"). */
  private static final Pattern CALL = Pattern.compile("\\s*(?:(\\w+)\\.)?(\\w+)\\((?:\"(.*)\")?\\)\\s*;?\\s*");

  private final Object simulation;
  private final String name;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, Object> variables = new LinkedHashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, Object[]> calls = new HashMap<>();
  private boolean updateSimulation = true;
  private boolean wasReset;

  /** The frame is the applet's parent frame, or null; this stand-in's windows need no owner. */
  public EjsControl(Object simulation, String name, Frame frame) {
    this.simulation = simulation;
    this.name = name;
  }

  public void addTarget(String targetName, Object target) { targets.put(targetName, target); }

  public void initialize() { resetTraces(); }

  /** While false, the user's edits are not read into the model. */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  /** Where the user's files are: this view reads none. */
  public void setUserCodebase(URL codebase) {
  }

  /** Pushes the model's values into the variables, then every element takes them and redraws. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  /** Subclasses push their model's values here with setValue. */
  public void propagateValues() {
  }

  /** Subclasses read the named variable into their model here. */
  public void read(String variable) {
  }

  /** The listeners' method: reads the variable into the model while updating it is on. */
  public void apply(String variable) {
    if (updateSimulation) read(variable);
  }

  public void updateAfterModelAction() { update(); }

  public void addListener(String variable, String method) {
    listeners.computeIfAbsent(variable, v -> new ArrayList<>()).add(method);
  }

  public double getDouble(String variable) {
    Object value = variables.get(variable);
    return value instanceof Number ? ((Number) value).doubleValue() : 0.0;
  }

  public int getInt(String variable) {
    Object value = variables.get(variable);
    return value instanceof Number ? ((Number) value).intValue() : 0;
  }

  public boolean getBoolean(String variable) { return Boolean.TRUE.equals(variables.get(variable)); }

  public String getString(String variable) {
    Object value = variables.get(variable);
    return value == null ? null : value.toString();
  }

  public Object getObject(String variable) { return variables.get(variable); }

  /** Sets a variable of the view: a number, flag, text or any object (boxed where primitive). */
  public void setValue(String variable, Object value) { variables.put(variable, value); }

  public ControlElement addElement(ControlElement element, String elementName) {
    element.control = this;
    element.name = elementName;
    elements.put(elementName, element);
    return element;
  }

  public ControlElement getElement(String elementName) { return elements.get(elementName); }

  /** Marks the view as reset: windows that wait for it may show from the next update on. */
  public void reset() { wasReset = true; }

  /** Empties every trace. */
  public void resetTraces() {
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof InteractiveTrace) ((InteractiveTrace) element.getObject()).clear();
    }
  }

  /**
   * Gives the view's windows a right-click menu with one entry per description page of the
   * simulation; the entries are read when the menu opens, since pages are added after the view.
   */
  public void addElementsMenuEntries() {
    JPopupMenu menu = new JPopupMenu();
    menu.addPopupMenuListener(new PopupMenuListener() {
      public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
        menu.removeAll();
        if (!(simulation instanceof Simulation)) return;
        for (String title : ((Simulation) simulation).getDescriptionPages()) {
          JMenuItem entry = new JMenuItem(title);
          entry.addActionListener(a -> ((Simulation) simulation).showDescriptionPage(title));
          menu.add(entry);
        }
      }

      public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
      }

      public void popupMenuCanceled(PopupMenuEvent e) {
      }
    });
    for (ControlElement element : elements.values()) {
      Object visual = element.getObject();
      if (visual instanceof RootPaneContainer) {
        ((JComponent) ((RootPaneContainer) visual).getContentPane()).setComponentPopupMenu(menu);
      } else if (visual instanceof JComponent) {
        ((JComponent) visual).setInheritsPopupMenu(true);
      }
    }
  }

  // ---- used by the elements ----

  /** The name the view was built with: its window of that name stays hidden (applet). */
  public String getName() { return name; }

  public boolean wasReset() { return wasReset; }

  /** A property value that follows the view: %variable%, %[target.]method()% or a variable's name. */
  public boolean isBound(String value) {
    return value != null && (isBetweenPercents(value) || variables.containsKey(value));
  }

  /** The current value of a property: bound variable, method result, or the constant itself. */
  public Object resolve(String value) {
    if (value == null) return null;
    if (isBetweenPercents(value)) {
      String inner = value.substring(1, value.length() - 1);
      return inner.endsWith(")") ? invoke(inner) : variables.get(inner);
    }
    if (variables.containsKey(value)) return variables.get(value);
    if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) return value.substring(1, value.length() - 1);
    return value;
  }

  /** The variable a bound property names. */
  public String variableOf(String value) { return isBetweenPercents(value) ? value.substring(1, value.length() - 1) : value; }

  /** The user edited a widget: sets its variable and runs the listeners added for it. */
  public void variableEdited(String variable, Object value) {
    variables.put(variable, value);
    for (String listener : listeners.getOrDefault(variable, List.of())) invoke(listener);
  }

  /** The numeric variables, for the elements' expressions. */
  public Map<String, Double> numericVariables() {
    Map<String, Double> numbers = new HashMap<>();
    variables.forEach((key, value) -> {
      if (value instanceof Number) numbers.put(key, ((Number) value).doubleValue());
    });
    return numbers;
  }

  /** Runs a call [target.]method() or method("text"); with no target, on the view itself. */
  public Object invoke(String call) {
    Object[] bound = calls.computeIfAbsent(call, this::bindCall);
    try {
      return ((Method) bound[1]).invoke(bound[0], (Object[]) bound[2]);
    } catch (InvocationTargetException exc) {
      Throwable cause = exc.getCause();
      throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
    } catch (IllegalAccessException exc) {
      throw new IllegalStateException(exc);
    }
  }

  private Object[] bindCall(String call) {
    Matcher m = CALL.matcher(call);
    if (!m.matches()) throw new IllegalArgumentException("Not a call: " + call);
    Object target = m.group(1) == null ? this : targets.get(m.group(1));
    if (target == null) throw new IllegalArgumentException("No target " + m.group(1) + " for " + call);
    Object[] arguments = m.group(3) == null ? new Object[0] : new Object[] { m.group(3) };
    for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
      for (Method method : type.getDeclaredMethods()) {
        if (method.getName().equals(m.group(2)) && method.getParameterCount() == arguments.length
            && (arguments.length == 0 || method.getParameterTypes()[0] == String.class)) {
          method.setAccessible(true);
          return new Object[] { target, method, arguments };
        }
      }
    }
    throw new IllegalArgumentException("No method for " + call);
  }

  private static boolean isBetweenPercents(String value) {
    return value.length() > 2 && value.startsWith("%") && value.endsWith("%");
  }
}
