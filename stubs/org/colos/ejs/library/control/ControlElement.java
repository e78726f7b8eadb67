/*
 * Stand-in for the simulation library (org.colos.ejs.library.control), see README: one element of
 * an EjsControl view. It keeps its properties as the view wrote them; bound ones are taken again
 * on every update, and a user's edit of the widget goes back through the view's variables.
 */
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.Point;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class ControlElement {
  protected EjsControl control;
  protected String name;
  private final Map<String, String> properties = new LinkedHashMap<>();
  private final Set<String> bound = new LinkedHashSet<>();
  /** True while the element takes values from the view: its widget's listeners must not fire. */
  protected boolean updating;

  /** The visual: a Swing component, or a drawable of a plotting panel. */
  public abstract Object getObject();

  public ControlElement setProperty(String property, String value) {
    properties.put(property, value);
    if (control.isBound(value)) bound.add(property);
    else bound.remove(property);
    quietly(() -> apply(property, value(property)));
    return this;
  }

  /** Takes the bound properties' values again, then redraws. */
  void update() {
    quietly(() -> {
      for (String property : bound) apply(property, value(property));
      refresh();
    });
  }

  /** Runs a change the view makes to the widget, with its listeners kept from firing. */
  protected void quietly(Runnable change) {
    boolean was = updating;
    updating = true;
    try {
      change.run();
    } finally {
      updating = was;
    }
  }

  /** The property's current value: constant, bound variable or method result; null if unset. */
  protected Object value(String property) { return control.resolve(properties.get(property)); }

  /** Sets a property's value on the visual; this base handles what every component has. */
  protected void apply(String property, Object value) {
    if (property.equals("parent")) control.getElement(String.valueOf(value)).add(this);
    if (!(getObject() instanceof Component)) return;
    Component component = (Component) getObject();
    switch (property) {
      case "background":
      case "foreground":
        Color color = toColor(value);
        if (color == null) break;
        if (property.equals("background")) component.setBackground(color);
        else component.setForeground(color);
        break;
      case "font":
        component.setFont(toFont(value));
        break;
      case "size":
        component.setPreferredSize(toDimension(value));
        break;
      default:
    }
  }

  /** Redraws after an update. */
  protected void refresh() {
  }

  /** Adds a child that names this element as its parent. */
  protected void add(ControlElement child) {
    Container container = getContainer();
    String position = child.properties.get("position");
    Object where = null;
    if (position != null && container.getLayout() instanceof BorderLayout) {
      where = Character.toUpperCase(position.charAt(0)) + position.substring(1).toLowerCase();
    }
    container.add((Component) child.getObject(), where);
    container.invalidate();
  }

  protected Container getContainer() { return (Container) getObject(); }

  /** The user changed the widget: its bound variable takes the value and its listeners run. */
  protected void edited(String property, Object value) {
    control.variableEdited(control.variableOf(properties.get(property)), value);
  }

  /** Runs the element's action of that property, if it has one, then its second action. */
  protected void act(String action) {
    String call = properties.get(action);
    if (call != null) control.invoke(call);
    String second = properties.get("_ejs_SecondAction_");
    if (second != null) control.invoke(second);
  }

  /** The font, made smaller in whole points (down to 8) till the text fits the room in pixels. */
  protected static Font fitted(Component component, Font font, String text, int room) {
    Font fit = font;
    while (room > 0 && fit.getSize() > 8 && component.getFontMetrics(fit).stringWidth(text) > room) {
      fit = font.deriveFont((float) fit.getSize() - 1);
    }
    return fit;
  }

  // ---- readings of property values ----

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : value != null && Boolean.parseBoolean(value.toString().trim());
  }

  /** A colour name (RED, green, …) or r,g,b; null keeps the default. */
  protected static Color toColor(Object value) {
    if (value == null || value instanceof Color) return (Color) value;
    String text = value.toString().trim();
    if (text.contains(",")) {
      int[] rgb = toInts(text);
      return new Color(rgb[0], rgb[1], rgb[2]);
    }
    try {
      return (Color) Color.class.getField(text.toUpperCase()).get(null);
    } catch (ReflectiveOperationException exc) {
      return null;
    }
  }

  /** A DecimalFormat pattern with its text, read with '.' as the decimal point. */
  protected static DecimalFormat toFormat(Object value) {
    return new DecimalFormat(value.toString(), DecimalFormatSymbols.getInstance(Locale.US));
  }

  /** Name,STYLE,size, with STYLE PLAIN, BOLD, ITALIC or BOLD_ITALIC. */
  protected static Font toFont(Object value) {
    String[] parts = value.toString().split(",");
    String style = parts[1].trim().toUpperCase();
    int bits = (style.contains("BOLD") ? Font.BOLD : 0) | (style.contains("ITALIC") ? Font.ITALIC : 0);
    return new Font(parts[0].trim(), bits, Integer.parseInt(parts[2].trim()));
  }

  protected static Dimension toDimension(Object value) {
    int[] size = toInts(value.toString());
    return new Dimension(size[0], size[1]);
  }

  protected static Point toPoint(Object value) {
    int[] xy = toInts(value.toString());
    return new Point(xy[0], xy[1]);
  }

  /** border, or grid:rows,columns,hgap,vgap. */
  protected static LayoutManager toLayout(Object value) {
    String text = value.toString().trim();
    if (!text.startsWith("grid:")) return new BorderLayout();
    int[] grid = toInts(text.substring(5));
    return new GridLayout(grid[0], grid[1], grid[2], grid[3]);
  }

  private static int[] toInts(String text) {
    String[] parts = text.split(",");
    int[] numbers = new int[parts.length];
    for (int i = 0; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
    return numbers;
  }
}
