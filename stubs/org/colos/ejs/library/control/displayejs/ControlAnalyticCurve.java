/*
 * Stand-in for the simulation library (org.colos.ejs.library.control.displayejs), see README: a
 * curve of points samples of its variable from min to max, drawn at (functionx, functiony).
 * The functions are expressions in that variable and the view's numeric variables (Math.
 * prefixes allowed), evaluated on every update with exp4j.
 */
package org.colos.ejs.library.control.displayejs;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractivePoligon;

public class ControlAnalyticCurve extends ControlElement {
  private final InteractivePoligon curve = new InteractivePoligon();
  private Expression functionX, functionY;

  public Object getObject() { return curve; }

  protected void apply(String property, Object value) {
    switch (property) {
      case "functionx":
      case "functiony":
      case "variable":
        functionX = null;
        break;
      case "color":
        curve.color = toColor(value);
        break;
      case "stroke":
        curve.stroke = (float) toDouble(value);
        break;
      default:
        super.apply(property, value);
    }
  }

  protected void refresh() {
    Map<String, Double> variables = control.numericVariables();
    String variable = String.valueOf(value("variable"));
    if (functionX == null) {
      Set<String> names = new HashSet<>(variables.keySet());
      names.add(variable);
      functionX = compile("functionx", names);
      functionY = compile("functiony", names);
    }
    functionX.setVariables(variables);
    functionY.setVariables(variables);
    int n = (int) toDouble(value("points"));
    double min = toDouble(value("min")), max = toDouble(value("max"));
    double[] x = new double[n], y = new double[n];
    for (int i = 0; i < n; i++) {
      double s = n == 1 ? min : min + (max - min) * i / (n - 1);
      x[i] = functionX.setVariable(variable, s).evaluate();
      y[i] = functionY.setVariable(variable, s).evaluate();
    }
    curve.setPoints(x, y);
  }

  private Expression compile(String property, Set<String> names) {
    return new ExpressionBuilder(String.valueOf(value(property)).replace("Math.", "")).variables(names).build();
  }
}
