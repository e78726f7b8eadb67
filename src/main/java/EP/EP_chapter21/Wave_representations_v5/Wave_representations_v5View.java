/*
 * Builds and drives the Swing window for a travelling-wave exercise: a red curve A·sin(w·t − k·x)
 * is animated, two marked points on it are traced against time, and the learner types six wave
 * parameters into a table to be checked. The constructor links the view to the simulation and its
 * model, builds every element in createControl, then registers one listener per model variable.
 * Values move between model and view by variable name: propagateValues copies model fields out,
 * and read(String) copies one named variable back into the matching model field. Properties given
 * as a model variable name or a %-wrapped expression follow the model, while literal properties
 * are reapplied by reset, so reset must stay in step with createControl.
 */
package EP.EP_chapter21.Wave_representations_v5;

/**
 * Inherits element building, variable binding and updating from EjsControl and offers them to the
 * simulation through the View interface; the public component fields below are filled in by
 * createControl and stay null until it has run.
 */
class Wave_representations_v5View extends org.colos.ejs.library.control.EjsControl 
                                          implements org.colos.ejs.library.View {

  /**
   * The simulation that owns this view, kept so propagateValues can report its playing and paused
   * state and so every label can be looked up through translateString.
   */
  private Wave_representations_v5Simulation _simulation = null;
  /**
   * The same model the simulation holds, cast once in the constructor; read and propagateValues
   * reach its public fields directly, so each variable name used here must match a field of the
   * model.
   */
  private Wave_representations_v5 _model = null;
  /**
   * Top-level frame holding three regions: RightPanel on the east side, Graphs in the centre and
   * Table along the south edge.
   */
  public java.awt.Component MainWindow;
  /**
   * Container on the east side of MainWindow whose only child, ButtonsPanel, sits in its north
   * region, so the buttons keep their height and any spare space falls below them.
   */
  public javax.swing.JPanel RightPanel;
  /**
   * Single-column grid ("grid:0,1,0,0"), so its eight children stack top to bottom in the order
   * createControl adds them.
   */
  public javax.swing.JPanel ButtonsPanel;
  /**
   * Button whose action calls the model's new-wave method; what that method changes is decided in
   * the model.
   */
  public javax.swing.JButton getnewwave;
  /**
   * The two sliders set xval and xval2, the positions of the blue and green points, each over 0 to
   * 2 m, the same span the curve is drawn over.
   */
  public javax.swing.JSlider xcoordinate;
  public javax.swing.JSlider xcoordinate2;
  /**
   * Two-state button bound to _isPaused, so its label and action switch between Play and Pause as
   * the simulation state changes.
   */
  public javax.swing.JButton playpause;
  /**
   * Check and Show call the model's answer-checking and answer-revealing methods, whose results
   * come back through the *correct and *correctbackground variables shown in the third and sixth
   * table columns.
   */
  public javax.swing.JButton Check;
  public javax.swing.JButton Show;
  public javax.swing.JButton reset;
  public javax.swing.JButton instructions;
  /**
   * Two-row, one-column grid holding the curve plot above the time plot.
   */
  public javax.swing.JPanel Graphs;
  /**
   * Plot of displacement against position with both axes fixed, x from 0 to 2 m and y from −0.2 to
   * 0.2 m, so the moving wave is never rescaled between frames.
   */
  public org.opensourcephysics.display.PlottingPanel photograph;
  /**
   * The wave curve, evaluated from A, w, t and k each time the view updates.
   */
  public org.opensourcephysics.displayejs.InteractivePoligon wavephoto;
  /**
   * point and point2 mark the two chosen positions on the curve, blue and green, so they match the
   * two traces in timegraph.
   */
  public org.opensourcephysics.displayejs.InteractiveParticle point;
  public org.opensourcephysics.displayejs.InteractiveParticle point2;
  /**
   * Plot of displacement against time for the two points, sharing the −0.2 to 0.2 m y range of the
   * curve plot so heights can be compared by eye.
   */
  public org.opensourcephysics.display.PlottingPanel timegraph;
  /**
   * timetrace and timetrace2 add one point per update for the blue and green points respectively.
   */
  public org.opensourcephysics.displayejs.InteractiveTrace timetrace;
  public org.opensourcephysics.displayejs.InteractiveTrace timetrace2;
  /**
   * Four-by-six grid of text fields: one header row, then rows that each carry two parameters as
   * label, entry and check cells.
   */
  public javax.swing.JPanel Table;
  /**
   * head1 to head6 are the fixed column titles, repeating Parameter, value and Correct? once for
   * each half of the table.
   */
  public javax.swing.JTextField head1;
  public javax.swing.JTextField head2;
  public javax.swing.JTextField head3;
  public javax.swing.JTextField head4;
  public javax.swing.JTextField head5;
  public javax.swing.JTextField head6;
  /**
   * For each parameter the trio is a coloured read-only label, an editable number field bound to
   * the learner's entry and a read-only field showing the check result; the other five trios
   * follow the same pattern.
   */
  public javax.swing.JTextField amp;
  /**
   * Parses the typed number into enterA1, where the answer check can read it.
   */
  public javax.swing.JTextField ampvalue;
  /**
   * Shows the A1correct text on the A1correctbackground colour, both of which the model sets.
   */
  public javax.swing.JTextField ampcheck;
  public javax.swing.JTextField lambda;
  public javax.swing.JTextField lambdavalue;
  public javax.swing.JTextField lambdacheck;
  public javax.swing.JTextField period;
  public javax.swing.JTextField periodvalue;
  public javax.swing.JTextField periodcheck;
  public javax.swing.JTextField omega;
  public javax.swing.JTextField omegavalue;
  public javax.swing.JTextField omegacheck;
  public javax.swing.JTextField speed;
  public javax.swing.JTextField speedvalue;
  public javax.swing.JTextField speedcheck;
  public javax.swing.JTextField vmax;
  public javax.swing.JTextField vmaxvalue;
  public javax.swing.JTextField vmaxcheck;
  /**
   * Separate help window whose visibility follows helpFlag; it holds line1 to line10 in a single
   * column.
   */
  public java.awt.Component helpBox;
  /**
   * Read-only instruction lines, one sentence each, placed top to bottom in the order they are
   * added.
   */
  public javax.swing.JTextField line1;
  public javax.swing.JTextField line2;
  public javax.swing.JTextField line3;
  public javax.swing.JTextField line4;
  public javax.swing.JTextField line5;
  public javax.swing.JTextField line6;
  public javax.swing.JTextField line7;
  public javax.swing.JTextField line8;
  public javax.swing.JTextField line9;
  public javax.swing.JTextField line10;

  /**
   * Element construction, the first update and listener registration happen in a set order here;
   * moving a step, such as registering listeners before setUpdateSimulation(true), changes what
   * runs while the view is still being built.
   */
  public Wave_representations_v5View(Wave_representations_v5Simulation _simulation, String _name, java.awt.Frame _frame) {
    // The superclass keeps the simulation, the view name and the parent frame.
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    // The model must already exist inside the simulation here, because the cast result is used
    // straight away and a null model would fail at _model.reset() below.
    this._model = (Wave_representations_v5)_simulation.getModel();
    // Registers the simulation and model under the names "_simulation" and "_model", the same
    // prefixes used in every action string such as "_model._method_for_Check_action()".
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // Resets the model before any element is built, so the first values pushed into the controls
    // come from an initialized model.
    _model.reset(); // For initialization
    // Prepares the superclass before elements are added.
    initialize();
    // Turns off simulation updates while elements are created, so building them does not send
    // changes back into the model; it is turned on again once building is done.
    setUpdateSimulation(false);
    // System.getProperty returns null when jnlp.codebase is not set, and new URL(null) then
    // throws; the empty catch leaves the codebase unset and lets construction go on.
    try { setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); } catch (Exception exc) {}
    // First update runs before any element exists; it brings the view's variables up to date with
    // the freshly reset model.
    update();
    // Adds every window, panel, control and plot, including the help lines added through
    // createRemainingHelpLines.
    createControl();
    addElementsMenuEntries();
    // Second update, now that elements exist, so each control shows the model's current values
    // rather than its defaults.
    update(); 
    // From here on, changes made in the view are passed to the simulation again.
    setUpdateSimulation(true);
    // Each listener pairs a variable name with an apply call on that same name; the names match
    // the cases in read(String) and the setValue calls in propagateValues, so a new model variable
    // needs an entry in all three places.
    addListener("A", "apply(\"A\")");
    addListener("w", "apply(\"w\")");
    addListener("lambda", "apply(\"lambda\")");
    addListener("k", "apply(\"k\")");
    addListener("xval", "apply(\"xval\")");
    addListener("xval2", "apply(\"xval2\")");
    addListener("T", "apply(\"T\")");
    addListener("v", "apply(\"v\")");
    addListener("vmax", "apply(\"vmax\")");
    // t, the time shared by the curve formula and the x axis of both traces, is listened to like
    // any other variable.
    addListener("t", "apply(\"t\")");
    addListener("dt", "apply(\"dt\")");
    // helpFlag controls the help window's visibility and helpLabel the text of the instructions
    // button, so changing either in the view flows back to the model.
    addListener("helpFlag", "apply(\"helpFlag\")");
    addListener("helpLabel", "apply(\"helpLabel\")");
    addListener("showAnswerFlag", "apply(\"showAnswerFlag\")");
    // For each of the six parameters the model has three variables, listened to together: the
    // typed answer, the result text and the result background.
    addListener("enterA1", "apply(\"enterA1\")");
    addListener("A1correct", "apply(\"A1correct\")");
    addListener("A1correctbackground", "apply(\"A1correctbackground\")");
    addListener("enterlambda", "apply(\"enterlambda\")");
    addListener("lambdacorrect", "apply(\"lambdacorrect\")");
    addListener("lambdacorrectbackground", "apply(\"lambdacorrectbackground\")");
    addListener("enterT", "apply(\"enterT\")");
    addListener("Tcorrect", "apply(\"Tcorrect\")");
    addListener("Tcorrectbackground", "apply(\"Tcorrectbackground\")");
    addListener("enteromega", "apply(\"enteromega\")");
    addListener("omegacorrect", "apply(\"omegacorrect\")");
    addListener("omegacorrectbackground", "apply(\"omegacorrectbackground\")");
    addListener("enterv", "apply(\"enterv\")");
    addListener("vcorrect", "apply(\"vcorrect\")");
    addListener("vcorrectbackground", "apply(\"vcorrectbackground\")");
    addListener("entervmax", "apply(\"entervmax\")");
    addListener("vmaxcorrect", "apply(\"vmaxcorrect\")");
    addListener("vmaxcorrectbackground", "apply(\"vmaxcorrectbackground\")");
    // The colour components are ints and read back with getInt.
    addListener("redness", "apply(\"redness\")");
    addListener("greenness", "apply(\"greenness\")");
    addListener("blueness", "apply(\"blueness\")");
    addListener("backColor", "apply(\"backColor\")");
  }

  /**
   * The no-argument form does nothing; values move back one variable at a time through
   * read(String).
   */
  public void read() {}

  /**
   * Copies one named view variable into the matching model field using the getter for its type:
   * getDouble for numbers, getBoolean for flags, getString for texts, getObject for colours and
   * getInt for the colour components. An unknown name matches no case and leaves the model
   * unchanged. Every test runs in turn rather than as an else-if chain, but the names are all
   * distinct, so at most one assignment happens per call.
   */
  public void read(String _name) {
    // For example, read("A") sets _model.A to getDouble("A"), and every other test below fails for
    // that name.
    if ("A".equals(_name)) {
      _model.A = getDouble("A");
    }
    if ("w".equals(_name)) {
      _model.w = getDouble("w");
    }
    if ("lambda".equals(_name)) {
      _model.lambda = getDouble("lambda");
    }
    if ("k".equals(_name)) {
      _model.k = getDouble("k");
    }
    if ("xval".equals(_name)) {
      _model.xval = getDouble("xval");
    }
    if ("xval2".equals(_name)) {
      _model.xval2 = getDouble("xval2");
    }
    if ("T".equals(_name)) {
      _model.T = getDouble("T");
    }
    if ("v".equals(_name)) {
      _model.v = getDouble("v");
    }
    if ("vmax".equals(_name)) {
      _model.vmax = getDouble("vmax");
    }
    if ("t".equals(_name)) {
      _model.t = getDouble("t");
    }
    if ("dt".equals(_name)) {
      _model.dt = getDouble("dt");
    }
    if ("helpFlag".equals(_name)) {
      _model.helpFlag = getBoolean("helpFlag");
    }
    // helpLabel is a String, so it is read with getString; it is also the text of the instructions
    // button through "%helpLabel%".
    if ("helpLabel".equals(_name)) {
      _model.helpLabel = getString("helpLabel");
    }
    if ("showAnswerFlag".equals(_name)) {
      _model.showAnswerFlag = getBoolean("showAnswerFlag");
    }
    if ("enterA1".equals(_name)) {
      _model.enterA1 = getDouble("enterA1");
    }
    if ("A1correct".equals(_name)) {
      _model.A1correct = getString("A1correct");
    }
    if ("A1correctbackground".equals(_name)) {
      // The background variables are read as plain Objects, so the view does not check what kind
      // of value the model stores there.
      _model.A1correctbackground = getObject("A1correctbackground");
    }
    if ("enterlambda".equals(_name)) {
      _model.enterlambda = getDouble("enterlambda");
    }
    if ("lambdacorrect".equals(_name)) {
      _model.lambdacorrect = getString("lambdacorrect");
    }
    if ("lambdacorrectbackground".equals(_name)) {
      _model.lambdacorrectbackground = getObject("lambdacorrectbackground");
    }
    if ("enterT".equals(_name)) {
      _model.enterT = getDouble("enterT");
    }
    if ("Tcorrect".equals(_name)) {
      _model.Tcorrect = getString("Tcorrect");
    }
    if ("Tcorrectbackground".equals(_name)) {
      _model.Tcorrectbackground = getObject("Tcorrectbackground");
    }
    if ("enteromega".equals(_name)) {
      _model.enteromega = getDouble("enteromega");
    }
    if ("omegacorrect".equals(_name)) {
      _model.omegacorrect = getString("omegacorrect");
    }
    if ("omegacorrectbackground".equals(_name)) {
      _model.omegacorrectbackground = getObject("omegacorrectbackground");
    }
    if ("enterv".equals(_name)) {
      _model.enterv = getDouble("enterv");
    }
    if ("vcorrect".equals(_name)) {
      _model.vcorrect = getString("vcorrect");
    }
    if ("vcorrectbackground".equals(_name)) {
      _model.vcorrectbackground = getObject("vcorrectbackground");
    }
    if ("entervmax".equals(_name)) {
      _model.entervmax = getDouble("entervmax");
    }
    if ("vmaxcorrect".equals(_name)) {
      _model.vmaxcorrect = getString("vmaxcorrect");
    }
    if ("vmaxcorrectbackground".equals(_name)) {
      _model.vmaxcorrectbackground = getObject("vmaxcorrectbackground");
    }
    // The three ints are copied one per call, so a colour built from them in the model can see one
    // new component with two old ones until the other two are read.
    if ("redness".equals(_name)) {
      _model.redness = getInt("redness");
    }
    if ("greenness".equals(_name)) {
      _model.greenness = getInt("greenness");
    }
    if ("blueness".equals(_name)) {
      _model.blueness = getInt("blueness");
    }
    if ("backColor".equals(_name)) {
      _model.backColor = getObject("backColor");
    }
  }

  /**
   * Pushes the simulation state and every model field into the view under the same names
   * read(String) uses, so elements bound to those names can pick them up on the next update.
   */
  @ Override 
  public void propagateValues() {
    // _isPlaying and _isPaused come from the simulation rather than the model and are never read
    // back; playpause is bound to _isPaused, which is how its label and action follow the running
    // state.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // The model fields are sent in the same order as the listeners; the order of these calls does
    // not affect the values, since each is set independently by name.
    setValue("A", _model.A);
    setValue("w", _model.w);
    setValue("lambda", _model.lambda);
    setValue("k", _model.k);
    setValue("xval", _model.xval);
    setValue("xval2", _model.xval2);
    setValue("T", _model.T);
    setValue("v", _model.v);
    setValue("vmax", _model.vmax);
    setValue("t", _model.t);
    setValue("dt", _model.dt);
    setValue("helpFlag", _model.helpFlag);
    setValue("helpLabel", _model.helpLabel);
    setValue("showAnswerFlag", _model.showAnswerFlag);
    setValue("enterA1", _model.enterA1);
    setValue("A1correct", _model.A1correct);
    setValue("A1correctbackground", _model.A1correctbackground);
    setValue("enterlambda", _model.enterlambda);
    setValue("lambdacorrect", _model.lambdacorrect);
    setValue("lambdacorrectbackground", _model.lambdacorrectbackground);
    setValue("enterT", _model.enterT);
    setValue("Tcorrect", _model.Tcorrect);
    setValue("Tcorrectbackground", _model.Tcorrectbackground);
    setValue("enteromega", _model.enteromega);
    setValue("omegacorrect", _model.omegacorrect);
    setValue("omegacorrectbackground", _model.omegacorrectbackground);
    setValue("enterv", _model.enterv);
    setValue("vcorrect", _model.vcorrect);
    setValue("vcorrectbackground", _model.vcorrectbackground);
    setValue("entervmax", _model.entervmax);
    setValue("vmaxcorrect", _model.vmaxcorrect);
    setValue("vmaxcorrectbackground", _model.vmaxcorrectbackground);
    // The colour components go out as ints beside backColor, so the view holds both the parts and
    // the combined value the model keeps.
    setValue("redness", _model.redness);
    setValue("greenness", _model.greenness);
    setValue("blueness", _model.blueness);
    setValue("backColor", _model.backColor);
  }

  /**
   * Creates each element with addElement, sets its properties and keeps the Swing component in the
   * matching public field. Each element names its container through "parent", so a parent must be
   * added before its children, and inside a grid the order of addElement calls is the order cells
   * fill. Every element is given updateAfterModelAction() as its "_ejs_SecondAction_".
   */
  private void createControl() {
    // First element, an invisible 100 by 100 frame with waitForReset set; no field keeps it and
    // nothing else here refers to its name.
    addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "_TOP_SECRET_")
          .setProperty("waitForReset", "true")
          .setProperty("visible", "false")
          .setProperty("background", "green")
          .setProperty("size", "100,100");
    // exit is true and onExit calls _model._onExit(), so closing this window runs the model's exit
    // method; its title and size default to the given text when translateString has no entry for
    // the key.
    MainWindow = (java.awt.Component) addElement(
      new org.colos.ejs.library.control.swing.ControlFrame(), "MainWindow")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("exit", "true")
          .setProperty("onExit", "_model._onExit()")
          .setProperty("waitForReset", "true")
          .setProperty("title", _simulation.translateString("View.MainWindow.title", "Wave representations"))
          .setProperty("layout", "border")
          .setProperty("visible", "true")
          .setProperty("location", "0,0")
          .setProperty("size", _simulation.translateString("View.MainWindow.size", "955,590"))
          .getObject();
    // Border layout is used so ButtonsPanel can be placed in the north region.
    RightPanel = (javax.swing.JPanel) addElement(
      new org.colos.ejs.library.control.swing.ControlPanel(), "RightPanel")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("position", "east")
          .setProperty("parent", "MainWindow")
          .setProperty("layout", "border")
          .getObject();
    // The 200 by 430 size spreads over the eight controls stacked below, so each row gets roughly
    // 430 / 8 ≈ 54 pixels.
    ButtonsPanel = (javax.swing.JPanel) addElement(
      new org.colos.ejs.library.control.swing.ControlPanel(), "ButtonsPanel")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("position", "north")
          .setProperty("parent", "RightPanel")
          .setProperty("layout", "grid:0,1,0,0")
          .setProperty("size", _simulation.translateString("View.ButtonsPanel.size", "200,430"))
          .getObject();
    // Orange with blue bold text, the same style as playpause, Check and Show; only reset and
    // instructions use other colours.
    getnewwave = (javax.swing.JButton) addElement(
      new org.colos.ejs.library.control.swing.ControlButton(), "getnewwave")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "ButtonsPanel")
          .setProperty("text", _simulation.translateString("View.getnewwave.text", "Get a new wave"))
          .setProperty("action", "_model._method_for_getnewwave_action()")
          .setProperty("background", "ORANGE")
          .setProperty("foreground", "BLUE")
          .setProperty("font", "Dialog,BOLD,16")
          .getObject();
    // Bound to xval, which also gives point its x, so dragging moves the blue dot along the curve;
    // the format shows up to two decimals, so 1.5 m shows as 1.5 and 0.25 m as 0.25.
    xcoordinate = (javax.swing.JSlider) addElement(
      new org.colos.ejs.library.control.swing.ControlSlider(), "xcoordinate")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "ButtonsPanel")
          .setProperty("variable", "xval")
          .setProperty("minimum", "0.0")
          .setProperty("maximum", "2.0")
          .setProperty("format", _simulation.translateString("View.xcoordinate.format", "x coordinate for point 1 (m) = 0.##"))
          .setProperty("dragaction", "_model._method_for_xcoordinate_dragaction()")
          .getObject();
    // Same as xcoordinate but bound to xval2, the x of the green point2.
    xcoordinate2 = (javax.swing.JSlider) addElement(
      new org.colos.ejs.library.control.swing.ControlSlider(), "xcoordinate2")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "ButtonsPanel")
          .setProperty("variable", "xval2")
          .setProperty("minimum", "0.0")
          .setProperty("maximum", "2.0")
          .setProperty("format", _simulation.translateString("View.xcoordinate2.format", "x coordinate for point 2 (m) = 0.##"))
          .setProperty("dragaction", "_model._method_for_xcoordinate2_dragaction()")
          .getObject();
    // Bound to _isPaused, so while paused it shows "Play" and runs the model's actionOn method,
    // and while running shows "Pause" and runs actionOff; both states are given the same colours,
    // so only the text changes.
    playpause = (javax.swing.JButton) addElement(
      new org.colos.ejs.library.control.swing.ControlTwoStateButton(), "playpause")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "ButtonsPanel")
          .setProperty("variable", "_isPaused")
          .setProperty("font", "Dialog,BOLD,16")
          .setProperty("textOn", _simulation.translateString("View.playpause.textOn", "Play"))
          .setProperty("actionOn", "_model._method_for_playpause_actionOn()")
          .setProperty("foreground", "BLUE")
          .setProperty("background", "ORANGE")
          .setProperty("textOff", _simulation.translateString("View.playpause.textOff", "Pause"))
          .setProperty("actionOff", "_model._method_for_playpause_actionOff()")
          .setProperty("foregroundOff", "BLUE")
          .setProperty("backgroundOff", "ORANGE")
          .getObject();
    // Calls the model's check method, which fills the *correct texts and *correctbackground
    // colours shown in the table.
    Check = (javax.swing.JButton) addElement(
      new org.colos.ejs.library.control.swing.ControlButton(), "Check")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "ButtonsPanel")
          .setProperty("text", _simulation.translateString("View.Check.text", "Check Answers"))
          .setProperty("action", "_model._method_for_Check_action()")
          .setProperty("background", "ORANGE")
          .setProperty("foreground", "BLUE")
          .setProperty("font", "Tahoma,BOLD,15")
          .getObject();
    // Calls the model's method for revealing the answers; the help text tells the user to reset
    // after pressing it.
    Show = (javax.swing.JButton) addElement(
      new org.colos.ejs.library.control.swing.ControlButton(), "Show")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "ButtonsPanel")
          .setProperty("text", _simulation.translateString("View.Show.text", "Show Answers"))
          .setProperty("action", "_model._method_for_Show_action()")
          .setProperty("background", "ORANGE")
          .setProperty("foreground", "BLUE")
          .setProperty("font", "Tahoma,BOLD,15")
          .getObject();
    // Black with red text, setting it apart from the orange buttons; its action goes to the
    // model's reset-button method.
    reset = (javax.swing.JButton) addElement(
      new org.colos.ejs.library.control.swing.ControlButton(), "reset")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "ButtonsPanel")
          .setProperty("text", _simulation.translateString("View.reset.text", "Reset Simulation"))
          .setProperty("action", "_model._method_for_reset_action()")
          .setProperty("background", "BLACK")
          .setProperty("foreground", "RED")
          .setProperty("font", "Dialog,BOLD,16")
          .getObject();
    // The label is "%helpLabel%", an expression bound to the model's helpLabel, so the button text
    // can change as the model changes it.
    instructions = (javax.swing.JButton) addElement(
      new org.colos.ejs.library.control.swing.ControlButton(), "instructions")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "ButtonsPanel")
          .setProperty("text", _simulation.translateString("View.instructions.text", "%helpLabel%"))
          .setProperty("action", "_model._method_for_instructions_action()")
          .setProperty("background", "BLUE")
          .setProperty("foreground", "YELLOW")
          .setProperty("font", "Dialog,BOLD,16")
          .getObject();
    // A 50-pixel cyan matte border frames the two plots, the same border Table uses.
    Graphs = (javax.swing.JPanel) addElement(
      new org.colos.ejs.library.control.swing.ControlPanel(), "Graphs")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("position", "center")
          .setProperty("parent", "MainWindow")
          .setProperty("layout", "grid:2,1,3,3")
          .setProperty("size", _simulation.translateString("View.Graphs.size", "300,320"))
          .setProperty("border", "50")
          .setProperty("borderType", "MATTE")
          .setProperty("borderColor", "CYAN")
          .getObject();
    // Fixed axes with no autoscale, so the 0 to 2 m span on x matches both sliders and the curve's
    // range.
    photograph = (org.opensourcephysics.display.PlottingPanel) addElement(
      new org.colos.ejs.library.control.swing.ControlPlottingPanel(), "photograph")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "Graphs")
          .setProperty("autoscaleX", "false")
          .setProperty("autoscaleY", "false")
          .setProperty("minimumX", "0.0")
          .setProperty("maximumX", "2.0")
          .setProperty("minimumY", "-0.2")
          .setProperty("maximumY", "0.2")
          .setProperty("title", _simulation.translateString("View.photograph.title", "A movie of the string"))
          .setProperty("titleX", _simulation.translateString("View.photograph.titleX", "Position (m)"))
          .setProperty("titleY", _simulation.translateString("View.photograph.titleY", "Displacement (m)"))
          .getObject();
    // 201 samples from 0.0 to 2.0 give 200 steps of 0.01 m; for each sample x the drawn point is
    // (x, A·sin(w·t − k·x)), with A, w, t and k taken from the model. The curve is drawn with a
    // 3-pixel stroke and enabled is false.
    wavephoto = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(
      new org.colos.ejs.library.control.displayejs.ControlAnalyticCurve(), "wavephoto")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "photograph")
          .setProperty("points", "201")
          .setProperty("min", "0.0")
          .setProperty("max", "2.0")
          .setProperty("variable", "x")
          .setProperty("functionx", "x")
          .setProperty("functiony", "A*Math.sin(w*t-k*x)")
          .setProperty("color", "RED")
          .setProperty("stroke", "3")
          .setProperty("enabled", "false")
          .getObject();
    // x names the variable xval directly, while y is a %-wrapped call to the model, so the model
    // decides the dot's height; sizes of 0.02 by 0.016 are in plot units.
    point = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(
      new org.colos.ejs.library.control.displayejs.ControlParticle(), "point")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "photograph")
          .setProperty("x", "xval")
          .setProperty("y", "%_model._method_for_point_y()%")
          .setProperty("sizex", "0.02")
          .setProperty("sizey", "0.016")
          .setProperty("enabled", "false")
          .setProperty("style", "ELLIPSE")
          .setProperty("secondaryColor", "BLUE")
          .setProperty("color", "BLUE")
          .getObject();
    // Same as point but placed at xval2, with y from its own model method and drawn in green
    // (0,128,0) to match timetrace2.
    point2 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(
      new org.colos.ejs.library.control.displayejs.ControlParticle(), "point2")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "photograph")
          .setProperty("x", "xval2")
          .setProperty("y", "%_model._method_for_point2_y()%")
          .setProperty("sizex", "0.02")
          .setProperty("sizey", "0.016")
          .setProperty("enabled", "false")
          .setProperty("style", "ELLIPSE")
          .setProperty("secondaryColor", "0,128,0")
          .setProperty("color", "0,128,0")
          .getObject();
    // x autoscales so the time axis follows t as traces grow, while y stays fixed at −0.2 to 0.2 m
    // like the curve plot.
    timegraph = (org.opensourcephysics.display.PlottingPanel) addElement(
      new org.colos.ejs.library.control.swing.ControlPlottingPanel(), "timegraph")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "Graphs")
          .setProperty("autoscaleX", "true")
          .setProperty("autoscaleY", "false")
          .setProperty("minimumY", "-0.2")
          .setProperty("maximumY", "0.2")
          .setProperty("title", _simulation.translateString("View.timegraph.title", "\"Position versus time for two points\""))
          .setProperty("titleX", _simulation.translateString("View.timegraph.titleX", "Time (s)"))
          .setProperty("titleY", _simulation.translateString("View.timegraph.titleY", "Displacement (m)"))
          .getObject();
    // Plots t against the model's y for the blue point; maxpoints of 200 limits how many points
    // are kept, norepeat is set, and the points are joined into a line.
    timetrace = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(
      new org.colos.ejs.library.control.displayejs.ControlTrace(), "timetrace")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "timegraph")
          .setProperty("x", "t")
          .setProperty("y", "%_model._method_for_timetrace_y()%")
          .setProperty("maxpoints", "200")
          .setProperty("norepeat", "true")
          .setProperty("connected", "true")
          .setProperty("color", "BLUE")
          .setProperty("stroke", "2")
          .getObject();
    // Same as timetrace, with y from the model's method for the second point and drawn in green to
    // match point2.
    timetrace2 = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(
      new org.colos.ejs.library.control.displayejs.ControlTrace(), "timetrace2")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "timegraph")
          .setProperty("x", "t")
          .setProperty("y", "%_model._method_for_timetrace2_y()%")
          .setProperty("maxpoints", "200")
          .setProperty("norepeat", "true")
          .setProperty("connected", "true")
          .setProperty("color", "0,128,0")
          .setProperty("stroke", "2")
          .getObject();
    // The 4-by-6 grid holds exactly the 24 fields added below: six headers, then four groups of
    // six, one per row, each group being two parameter trios. Adding or removing a field, or
    // changing the order, shifts every later cell.
    Table = (javax.swing.JPanel) addElement(
      new org.colos.ejs.library.control.swing.ControlPanel(), "Table")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("position", "south")
          .setProperty("parent", "MainWindow")
          .setProperty("layout", "grid:4,6,3,3")
          .setProperty("size", _simulation.translateString("View.Table.size", "300,120"))
          .setProperty("border", "50")
          .setProperty("borderType", "MATTE")
          .setProperty("borderColor", "CYAN")
          .getObject();
    // Only head1 sets a size, 200 by 40.
    head1 = (javax.swing.JTextField) addElement(
      new org.colos.ejs.library.control.swing.ControlTextField(), "head1")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "Table")
          .setProperty("value", _simulation.translateString("View.head1.value", "Parameter"))
          .setProperty("editable", "false")
          .setProperty("size", _simulation.translateString("View.head1.size", "200,40"))
          .setProperty("font", "Dialog,BOLD,16")
          .getObject();
    // head2 to head6 carry only text, editable and font; their size comes from the grid.
    head2 = (javax.swing.JTextField) addElement(
      new org.colos.ejs.library.control.swing.ControlTextField(), "head2")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "Table")
          .setProperty("value", _simulation.translateString("View.head2.value", "value"))
          .setProperty("editable", "false")
          .setProperty("font", "Dialog,BOLD,16")
          .getObject();
    head3 = (javax.swing.JTextField) addElement(
      new org.colos.ejs.library.control.swing.ControlTextField(), "head3")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "Table")
          .setProperty("value", _simulation.translateString("View.head3.value", "Correct?"))
          .setProperty("editable", "false")
          .setProperty("font", "Dialog,BOLD,16")
          .getObject();
    head4 = (javax.swing.JTextField) addElement(
      new org.colos.ejs.library.control.swing.ControlTextField(), "head4")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "Table")
          .setProperty("value", _simulation.translateString("View.head4.value", "Parameter"))
          .setProperty("editable", "false")
          .setProperty("font", "Dialog,BOLD,16")
          .getObject();
    head5 = (javax.swing.JTextField) addElement(
      new org.colos.ejs.library.control.swing.ControlTextField(), "head5")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "Table")
          .setProperty("value", _simulation.translateString("View.head5.value", "value"))
          .setProperty("editable", "false")
          .setProperty("font", "Dialog,BOLD,16")
          .getObject();
    head6 = (javax.swing.JTextField) addElement(
      new org.colos.ejs.library.control.swing.ControlTextField(), "head6")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "Table")
          .setProperty("value", _simulation.translateString("View.head6.value", "Correct?"))
          .setProperty("editable", "false")
          .setProperty("font", "Dialog,BOLD,16")
          .getObject();
    // Row 2, left half: the amplitude trio, the label given a blue background.
    amp = (javax.swing.JTextField) addElement(
      new org.colos.ejs.library.control.swing.ControlTextField(), "amp")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "Table")
          .setProperty("value", _simulation.translateString("View.amp.value", "Amplitude (m)"))
          .setProperty("editable", "false")
          .setProperty("background", "100,100,255")
          .setProperty("font", "Dialog,BOLD,16")
          .getObject();
    // Parses the typed text as a number into enterA1 and displays it with the "A = 0.##" format,
    // up to two decimals.
    ampvalue = (javax.swing.JTextField) addElement(
      new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "ampvalue")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "Table")
          .setProperty("variable", "enterA1")
          .setProperty("format", _simulation.translateString("View.ampvalue.format", "A = 0.##"))
          .setProperty("editable", "true")
          .setProperty("font", "Dialog,BOLD,16")
          .getObject();
    // Both properties read from the model: the text through the %A1correct% expression and the
    // colour from the A1correctbackground variable.
    ampcheck = (javax.swing.JTextField) addElement(
      new org.colos.ejs.library.control.swing.ControlTextField(), "ampcheck")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "Table")
          .setProperty("variable", "%A1correct%")
          .setProperty("editable", "false")
          .setProperty("background", "A1correctbackground")
          .setProperty("font", "Dialog,BOLD,16")
          .getObject();
    // Row 2, right half: the wavelength trio, label in green, entry bound to enterlambda and
    // result from lambdacorrect.
    lambda = (javax.swing.JTextField) addElement(
      new org.colos.ejs.library.control.swing.ControlTextField(), "lambda")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "Table")
          .setProperty("value", _simulation.translateString("View.lambda.value", "Wavelength (m)"))
          .setProperty("editable", "false")
          .setProperty("background", "100,250,100")
          .setProperty("font", "Dialog,BOLD,16")
          .getObject();
    lambdavalue = (javax.swing.JTextField) addElement(
      new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "lambdavalue")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "Table")
          .setProperty("variable", "enterlambda")
          .setProperty("format", _simulation.translateString("View.lambdavalue.format", "wavelength = 0.##"))
          .setProperty("editable", "true")
          .setProperty("font", "Dialog,BOLD,16")
          .getObject();
    lambdacheck = (javax.swing.JTextField) addElement(
      new org.colos.ejs.library.control.swing.ControlTextField(), "lambdacheck")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "Table")
          .setProperty("variable", "%lambdacorrect%")
          .setProperty("editable", "false")
          .setProperty("background", "lambdacorrectbackground")
          .setProperty("font", "Dialog,BOLD,16")
          .getObject();
    // Row 3, left half: the period trio, label in red, entry bound to enterT and result from
    // Tcorrect.
    period = (javax.swing.JTextField) addElement(
      new org.colos.ejs.library.control.swing.ControlTextField(), "period")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "Table")
          .setProperty("value", _simulation.translateString("View.period.value", "Period (s)"))
          .setProperty("editable", "false")
          .setProperty("background", "255,100,100")
          .setProperty("font", "Dialog,BOLD,16")
          .getObject();
    periodvalue = (javax.swing.JTextField) addElement(
      new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "periodvalue")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "Table")
          .setProperty("variable", "enterT")
          .setProperty("format", _simulation.translateString("View.periodvalue.format", "T = 0.##"))
          .setProperty("editable", "true")
          .setProperty("font", "Dialog,BOLD,16")
          .getObject();
    periodcheck = (javax.swing.JTextField) addElement(
      new org.colos.ejs.library.control.swing.ControlTextField(), "periodcheck")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "Table")
          .setProperty("variable", "%Tcorrect%")
          .setProperty("editable", "false")
          .setProperty("background", "Tcorrectbackground")
          .setProperty("font", "Dialog,BOLD,16")
          .getObject();
    // Row 3, right half: the angular-frequency trio, label in magenta, entry bound to enteromega
    // and result from omegacorrect.
    omega = (javax.swing.JTextField) addElement(
      new org.colos.ejs.library.control.swing.ControlTextField(), "omega")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "Table")
          .setProperty("value", _simulation.translateString("View.omega.value", "Angular freq. (rad/s)"))
          .setProperty("editable", "false")
          .setProperty("background", "255,100,255")
          .setProperty("font", "Dialog,BOLD,16")
          .getObject();
    omegavalue = (javax.swing.JTextField) addElement(
      new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "omegavalue")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "Table")
          .setProperty("variable", "enteromega")
          .setProperty("format", _simulation.translateString("View.omegavalue.format", "omega = 0.##"))
          .setProperty("editable", "true")
          .setProperty("font", "Dialog,BOLD,16")
          .getObject();
    omegacheck = (javax.swing.JTextField) addElement(
      new org.colos.ejs.library.control.swing.ControlTextField(), "omegacheck")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "Table")
          .setProperty("variable", "%omegacorrect%")
          .setProperty("editable", "false")
          .setProperty("background", "omegacorrectbackground")
          .setProperty("font", "Dialog,BOLD,16")
          .getObject();
    // Row 4, left half: the wave-speed trio, label in yellow, entry bound to enterv and result
    // from vcorrect.
    speed = (javax.swing.JTextField) addElement(
      new org.colos.ejs.library.control.swing.ControlTextField(), "speed")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "Table")
          .setProperty("value", _simulation.translateString("View.speed.value", "Wave speed (m/s)"))
          .setProperty("editable", "false")
          .setProperty("background", "255,255,100")
          .setProperty("font", "Dialog,BOLD,16")
          .getObject();
    speedvalue = (javax.swing.JTextField) addElement(
      new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "speedvalue")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "Table")
          .setProperty("variable", "enterv")
          .setProperty("format", _simulation.translateString("View.speedvalue.format", "v = 0.##"))
          .setProperty("editable", "true")
          .setProperty("font", "Dialog,BOLD,16")
          .getObject();
    speedcheck = (javax.swing.JTextField) addElement(
      new org.colos.ejs.library.control.swing.ControlTextField(), "speedcheck")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "Table")
          .setProperty("variable", "%vcorrect%")
          .setProperty("editable", "false")
          .setProperty("background", "vcorrectbackground")
          .setProperty("font", "Dialog,BOLD,16")
          .getObject();
    // Row 4, right half: the maximum transverse speed trio, label in cyan, entry bound to
    // entervmax and result from vmaxcorrect.
    vmax = (javax.swing.JTextField) addElement(
      new org.colos.ejs.library.control.swing.ControlTextField(), "vmax")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "Table")
          .setProperty("value", _simulation.translateString("View.vmax.value", "Max. trans. v (m/s)"))
          .setProperty("editable", "false")
          .setProperty("background", "100,255,255")
          .setProperty("font", "Dialog,BOLD,16")
          .getObject();
    // This is the only entry with three decimals in its format ("0.###"), so a value such as 0.314
    // shows in full where the others would round to two places.
    vmaxvalue = (javax.swing.JTextField) addElement(
      new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "vmaxvalue")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "Table")
          .setProperty("variable", "entervmax")
          .setProperty("format", _simulation.translateString("View.vmaxvalue.format", "vmax = 0.###"))
          .setProperty("editable", "true")
          .setProperty("font", "Dialog,BOLD,16")
          .getObject();
    // Last cell of the grid, the 24th; its text and colour come from vmaxcorrect and
    // vmaxcorrectbackground.
    vmaxcheck = (javax.swing.JTextField) addElement(
      new org.colos.ejs.library.control.swing.ControlTextField(), "vmaxcheck")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "Table")
          .setProperty("variable", "%vmaxcorrect%")
          .setProperty("editable", "false")
          .setProperty("background", "vmaxcorrectbackground")
          .setProperty("font", "Dialog,BOLD,16")
          .getObject();
    // visible is bound to helpFlag, so the model opens and closes this frame; onClosing calls the
    // model's method so that closing it with the window control also goes through the model.
    helpBox = (java.awt.Component) addElement(
      new org.colos.ejs.library.control.swing.ControlFrame(), "helpBox")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("waitForReset", "true")
          .setProperty("title", _simulation.translateString("View.helpBox.title", "Help"))
          .setProperty("layout", "grid:0,1,0,0")
          .setProperty("visible", "helpFlag")
          .setProperty("onClosing", "_model._method_for_helpBox_onClosing()")
          .setProperty("location", "0,0")
          .setProperty("size", _simulation.translateString("View.helpBox.size", "700,268"))
          .getObject();
    // Ten lines fill the single-column grid in the order they are added, giving 268 / 10 ≈ 27
    // pixels of height each.
    line1 = (javax.swing.JTextField) addElement(
      new org.colos.ejs.library.control.swing.ControlTextField(), "line1")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "helpBox")
          .setProperty("value", _simulation.translateString("View.line1.value", "Your goal is to find the values of the six parameters shown in the table."))
          .setProperty("editable", "false")
          .setProperty("font", "Dialog,BOLD,16")
          .getObject();
    line2 = (javax.swing.JTextField) addElement(
      new org.colos.ejs.library.control.swing.ControlTextField(), "line2")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "helpBox")
          .setProperty("value", _simulation.translateString("View.line2.value", "Note that \"Max. trans. v\" stands for Maximum transverse speed of one point on the wave."))
          .setProperty("editable", "false")
          .setProperty("font", "Dialog,BOLD,16")
          .getObject();
    line3 = (javax.swing.JTextField) addElement(
      new org.colos.ejs.library.control.swing.ControlTextField(), "line3")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "helpBox")
          .setProperty("value", _simulation.translateString("View.line3.value", "Use the sliders at the top right to select two points on the wave to plot graphs for."))
          .setProperty("editable", "false")
          .setProperty("font", "Dialog,BOLD,16")
          .getObject();
    createRemainingHelpLines();
  }
  private void createRemainingHelpLines() {
    // Added directly after line3 in the help column.
    line4 = (javax.swing.JTextField) addElement(
      new org.colos.ejs.library.control.swing.ControlTextField(), "line4")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "helpBox")
          .setProperty("value", _simulation.translateString("View.line4.value", "Press \"Play\" to see the movie of the wave, and to plot graphs for the two points."))
          .setProperty("editable", "false")
          .setProperty("font", "Dialog,BOLD,16")
          .getObject();
    line5 = (javax.swing.JTextField) addElement(
      new org.colos.ejs.library.control.swing.ControlTextField(), "line5")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "helpBox")
          .setProperty("value", _simulation.translateString("View.line5.value", "Enter your answers into the answer boxes in the table."))
          .setProperty("editable", "false")
          .setProperty("font", "Dialog,BOLD,16")
          .getObject();
    line6 = (javax.swing.JTextField) addElement(
      new org.colos.ejs.library.control.swing.ControlTextField(), "line6")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "helpBox")
          .setProperty("value", _simulation.translateString("View.line6.value", "Press \"Enter\" after typing in your numbers so the answer box goes from yellow to white."))
          .setProperty("editable", "false")
          .setProperty("font", "Dialog,BOLD,16")
          .getObject();
    line7 = (javax.swing.JTextField) addElement(
      new org.colos.ejs.library.control.swing.ControlTextField(), "line7")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "helpBox")
          .setProperty("value", _simulation.translateString("View.line7.value", "Press the \"Check Answers\" button to see if your answers are correct."))
          .setProperty("editable", "false")
          .setProperty("font", "Dialog,BOLD,16")
          .getObject();
    line8 = (javax.swing.JTextField) addElement(
      new org.colos.ejs.library.control.swing.ControlTextField(), "line8")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "helpBox")
          .setProperty("value", _simulation.translateString("View.line8.value", "If you get any wrong, keep trying - you can use the \"Check Answers\" button multiple times."))
          .setProperty("editable", "false")
          .setProperty("font", "Dialog,BOLD,16")
          .getObject();
    line9 = (javax.swing.JTextField) addElement(
      new org.colos.ejs.library.control.swing.ControlTextField(), "line9")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "helpBox")
          .setProperty("value", _simulation.translateString("View.line9.value", "If you get stuck, press the \"Show Answers\" button."))
          .setProperty("editable", "false")
          .setProperty("font", "Dialog,BOLD,16")
          .getObject();
    // The last help line, so it sits at the bottom of helpBox.
    line10 = (javax.swing.JTextField) addElement(
      new org.colos.ejs.library.control.swing.ControlTextField(), "line10")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "helpBox")
          .setProperty("value", _simulation.translateString("View.line10.value", "After pressing \"Show Answers\", you need to reset the simulation to start again."))
          .setProperty("editable", "false")
          .setProperty("font", "Dialog,BOLD,16")
          .getObject();
  }

  /**
   * Reapplies the literal properties every element got in createControl, then hands over to the
   * superclass. Bound properties such as variable, parent, action, x, y and visible are not
   * touched, so they stay linked to the model. Each literal here must match its counterpart in
   * createControl, or reset will change an element's look instead of restoring it.
   */
  @ Override 
  public void reset() {
    // Title and visibility only; exit, onExit, layout, location and size are not reapplied.
    getElement("MainWindow")
          .setProperty("title", _simulation.translateString("View.MainWindow.title", "Wave representations"))
          .setProperty("visible", "true")
;
    // No properties are reapplied to RightPanel; the element is only looked up.
    getElement("RightPanel")
;
    getElement("ButtonsPanel")
          .setProperty("size", _simulation.translateString("View.ButtonsPanel.size", "200,430"))
;
    // Text and colours are restored; the action is left as created.
    getElement("getnewwave")
          .setProperty("text", _simulation.translateString("View.getnewwave.text", "Get a new wave"))
          .setProperty("background", "ORANGE")
          .setProperty("foreground", "BLUE")
          .setProperty("font", "Dialog,BOLD,16")
;
    getElement("xcoordinate")
          .setProperty("minimum", "0.0")
          .setProperty("maximum", "2.0")
          .setProperty("format", _simulation.translateString("View.xcoordinate.format", "x coordinate for point 1 (m) = 0.##"))
;
    getElement("xcoordinate2")
          .setProperty("minimum", "0.0")
          .setProperty("maximum", "2.0")
          .setProperty("format", _simulation.translateString("View.xcoordinate2.format", "x coordinate for point 2 (m) = 0.##"))
;
    // The texts and colours for both states are restored; variable and both actions are left
    // bound.
    getElement("playpause")
          .setProperty("font", "Dialog,BOLD,16")
          .setProperty("textOn", _simulation.translateString("View.playpause.textOn", "Play"))
          .setProperty("foreground", "BLUE")
          .setProperty("background", "ORANGE")
          .setProperty("textOff", _simulation.translateString("View.playpause.textOff", "Pause"))
          .setProperty("foregroundOff", "BLUE")
          .setProperty("backgroundOff", "ORANGE")
;
    getElement("Check")
          .setProperty("text", _simulation.translateString("View.Check.text", "Check Answers"))
          .setProperty("background", "ORANGE")
          .setProperty("foreground", "BLUE")
          .setProperty("font", "Tahoma,BOLD,15")
;
    getElement("Show")
          .setProperty("text", _simulation.translateString("View.Show.text", "Show Answers"))
          .setProperty("background", "ORANGE")
          .setProperty("foreground", "BLUE")
          .setProperty("font", "Tahoma,BOLD,15")
;
    getElement("reset")
          .setProperty("text", _simulation.translateString("View.reset.text", "Reset Simulation"))
          .setProperty("background", "BLACK")
          .setProperty("foreground", "RED")
          .setProperty("font", "Dialog,BOLD,16")
;
    // The text is left alone because it is bound to helpLabel, so only the colours and font are
    // restored.
    getElement("instructions")
          .setProperty("background", "BLUE")
          .setProperty("foreground", "YELLOW")
          .setProperty("font", "Dialog,BOLD,16")
;
    getElement("Graphs")
          .setProperty("size", _simulation.translateString("View.Graphs.size", "300,320"))
          .setProperty("border", "50")
          .setProperty("borderType", "MATTE")
          .setProperty("borderColor", "CYAN")
;
    // Restores the fixed 0 to 2 by −0.2 to 0.2 ranges and the titles, even if the plot's axes were
    // changed.
    getElement("photograph")
          .setProperty("autoscaleX", "false")
          .setProperty("autoscaleY", "false")
          .setProperty("minimumX", "0.0")
          .setProperty("maximumX", "2.0")
          .setProperty("minimumY", "-0.2")
          .setProperty("maximumY", "0.2")
          .setProperty("title", _simulation.translateString("View.photograph.title", "A movie of the string"))
          .setProperty("titleX", _simulation.translateString("View.photograph.titleX", "Position (m)"))
          .setProperty("titleY", _simulation.translateString("View.photograph.titleY", "Displacement (m)"))
;
    // Resets the sampling to 201 points over 0 to 2 and the formula A·sin(w·t − k·x), matching
    // createControl.
    getElement("wavephoto")
          .setProperty("points", "201")
          .setProperty("min", "0.0")
          .setProperty("max", "2.0")
          .setProperty("variable", "x")
          .setProperty("functionx", "x")
          .setProperty("functiony", "A*Math.sin(w*t-k*x)")
          .setProperty("color", "RED")
          .setProperty("stroke", "3")
          .setProperty("enabled", "false")
;
    // point and point2 get only their size, style, colour and enabled flag back; their x and y
    // stay bound to the model.
    getElement("point")
          .setProperty("sizex", "0.02")
          .setProperty("sizey", "0.016")
          .setProperty("enabled", "false")
          .setProperty("style", "ELLIPSE")
          .setProperty("secondaryColor", "BLUE")
          .setProperty("color", "BLUE")
;
    getElement("point2")
          .setProperty("sizex", "0.02")
          .setProperty("sizey", "0.016")
          .setProperty("enabled", "false")
          .setProperty("style", "ELLIPSE")
          .setProperty("secondaryColor", "0,128,0")
          .setProperty("color", "0,128,0")
;
    // Restores autoscaling on x and the fixed y range and titles for the time plot.
    getElement("timegraph")
          .setProperty("autoscaleX", "true")
          .setProperty("autoscaleY", "false")
          .setProperty("minimumY", "-0.2")
          .setProperty("maximumY", "0.2")
          .setProperty("title", _simulation.translateString("View.timegraph.title", "\"Position versus time for two points\""))
          .setProperty("titleX", _simulation.translateString("View.timegraph.titleX", "Time (s)"))
          .setProperty("titleY", _simulation.translateString("View.timegraph.titleY", "Displacement (m)"))
;
    // Both traces get back their point limit, norepeat, joining, colour and stroke.
    getElement("timetrace")
          .setProperty("maxpoints", "200")
          .setProperty("norepeat", "true")
          .setProperty("connected", "true")
          .setProperty("color", "BLUE")
          .setProperty("stroke", "2")
;
    getElement("timetrace2")
          .setProperty("maxpoints", "200")
          .setProperty("norepeat", "true")
          .setProperty("connected", "true")
          .setProperty("color", "0,128,0")
          .setProperty("stroke", "2")
;
    // Size and border are restored; the grid layout and place in MainWindow are left as created.
    getElement("Table")
          .setProperty("size", _simulation.translateString("View.Table.size", "300,120"))
          .setProperty("border", "50")
          .setProperty("borderType", "MATTE")
          .setProperty("borderColor", "CYAN")
;
    // The headers get back their text, read-only state and font; head1 also gets its 200 by 40
    // size.
    getElement("head1")
          .setProperty("value", _simulation.translateString("View.head1.value", "Parameter"))
          .setProperty("editable", "false")
          .setProperty("size", _simulation.translateString("View.head1.size", "200,40"))
          .setProperty("font", "Dialog,BOLD,16")
;
    getElement("head2")
          .setProperty("value", _simulation.translateString("View.head2.value", "value"))
          .setProperty("editable", "false")
          .setProperty("font", "Dialog,BOLD,16")
;
    getElement("head3")
          .setProperty("value", _simulation.translateString("View.head3.value", "Correct?"))
          .setProperty("editable", "false")
          .setProperty("font", "Dialog,BOLD,16")
;
    getElement("head4")
          .setProperty("value", _simulation.translateString("View.head4.value", "Parameter"))
          .setProperty("editable", "false")
          .setProperty("font", "Dialog,BOLD,16")
;
    getElement("head5")
          .setProperty("value", _simulation.translateString("View.head5.value", "value"))
          .setProperty("editable", "false")
          .setProperty("font", "Dialog,BOLD,16")
;
    getElement("head6")
          .setProperty("value", _simulation.translateString("View.head6.value", "Correct?"))
          .setProperty("editable", "false")
          .setProperty("font", "Dialog,BOLD,16")
;
    getElement("amp")
          .setProperty("value", _simulation.translateString("View.amp.value", "Amplitude (m)"))
          .setProperty("editable", "false")
          .setProperty("background", "100,100,255")
          .setProperty("font", "Dialog,BOLD,16")
;
    // The entry fields get back their format and editable state; the bound answer variable is left
    // unchanged.
    getElement("ampvalue")
          .setProperty("format", _simulation.translateString("View.ampvalue.format", "A = 0.##"))
          .setProperty("editable", "true")
          .setProperty("font", "Dialog,BOLD,16")
;
    // The check fields restore only editable and font, since their text and background come from
    // the model.
    getElement("ampcheck")
          .setProperty("editable", "false")
          .setProperty("font", "Dialog,BOLD,16")
;
    getElement("lambda")
          .setProperty("value", _simulation.translateString("View.lambda.value", "Wavelength (m)"))
          .setProperty("editable", "false")
          .setProperty("background", "100,250,100")
          .setProperty("font", "Dialog,BOLD,16")
;
    getElement("lambdavalue")
          .setProperty("format", _simulation.translateString("View.lambdavalue.format", "wavelength = 0.##"))
          .setProperty("editable", "true")
          .setProperty("font", "Dialog,BOLD,16")
;
    getElement("lambdacheck")
          .setProperty("editable", "false")
          .setProperty("font", "Dialog,BOLD,16")
;
    getElement("period")
          .setProperty("value", _simulation.translateString("View.period.value", "Period (s)"))
          .setProperty("editable", "false")
          .setProperty("background", "255,100,100")
          .setProperty("font", "Dialog,BOLD,16")
;
    getElement("periodvalue")
          .setProperty("format", _simulation.translateString("View.periodvalue.format", "T = 0.##"))
          .setProperty("editable", "true")
          .setProperty("font", "Dialog,BOLD,16")
;
    getElement("periodcheck")
          .setProperty("editable", "false")
          .setProperty("font", "Dialog,BOLD,16")
;
    getElement("omega")
          .setProperty("value", _simulation.translateString("View.omega.value", "Angular freq. (rad/s)"))
          .setProperty("editable", "false")
          .setProperty("background", "255,100,255")
          .setProperty("font", "Dialog,BOLD,16")
;
    getElement("omegavalue")
          .setProperty("format", _simulation.translateString("View.omegavalue.format", "omega = 0.##"))
          .setProperty("editable", "true")
          .setProperty("font", "Dialog,BOLD,16")
;
    getElement("omegacheck")
          .setProperty("editable", "false")
          .setProperty("font", "Dialog,BOLD,16")
;
    getElement("speed")
          .setProperty("value", _simulation.translateString("View.speed.value", "Wave speed (m/s)"))
          .setProperty("editable", "false")
          .setProperty("background", "255,255,100")
          .setProperty("font", "Dialog,BOLD,16")
;
    getElement("speedvalue")
          .setProperty("format", _simulation.translateString("View.speedvalue.format", "v = 0.##"))
          .setProperty("editable", "true")
          .setProperty("font", "Dialog,BOLD,16")
;
    getElement("speedcheck")
          .setProperty("editable", "false")
          .setProperty("font", "Dialog,BOLD,16")
;
    getElement("vmax")
          .setProperty("value", _simulation.translateString("View.vmax.value", "Max. trans. v (m/s)"))
          .setProperty("editable", "false")
          .setProperty("background", "100,255,255")
          .setProperty("font", "Dialog,BOLD,16")
;
    getElement("vmaxvalue")
          .setProperty("format", _simulation.translateString("View.vmaxvalue.format", "vmax = 0.###"))
          .setProperty("editable", "true")
          .setProperty("font", "Dialog,BOLD,16")
;
    getElement("vmaxcheck")
          .setProperty("editable", "false")
          .setProperty("font", "Dialog,BOLD,16")
;
    // Only the title is restored; visibility stays bound to helpFlag and onClosing to the model.
    getElement("helpBox")
          .setProperty("title", _simulation.translateString("View.helpBox.title", "Help"))
;
    // All ten help lines get back their text, read-only state and font.
    getElement("line1")
          .setProperty("value", _simulation.translateString("View.line1.value", "Your goal is to find the values of the six parameters shown in the table."))
          .setProperty("editable", "false")
          .setProperty("font", "Dialog,BOLD,16")
;
    getElement("line2")
          .setProperty("value", _simulation.translateString("View.line2.value", "Note that \"Max. trans. v\" stands for Maximum transverse speed of one point on the wave."))
          .setProperty("editable", "false")
          .setProperty("font", "Dialog,BOLD,16")
;
    getElement("line3")
          .setProperty("value", _simulation.translateString("View.line3.value", "Use the sliders at the top right to select two points on the wave to plot graphs for."))
          .setProperty("editable", "false")
          .setProperty("font", "Dialog,BOLD,16")
;
    getElement("line4")
          .setProperty("value", _simulation.translateString("View.line4.value", "Press \"Play\" to see the movie of the wave, and to plot graphs for the two points."))
          .setProperty("editable", "false")
          .setProperty("font", "Dialog,BOLD,16")
;
    getElement("line5")
          .setProperty("value", _simulation.translateString("View.line5.value", "Enter your answers into the answer boxes in the table."))
          .setProperty("editable", "false")
          .setProperty("font", "Dialog,BOLD,16")
;
    getElement("line6")
          .setProperty("value", _simulation.translateString("View.line6.value", "Press \"Enter\" after typing in your numbers so the answer box goes from yellow to white."))
          .setProperty("editable", "false")
          .setProperty("font", "Dialog,BOLD,16")
;
    getElement("line7")
          .setProperty("value", _simulation.translateString("View.line7.value", "Press the \"Check Answers\" button to see if your answers are correct."))
          .setProperty("editable", "false")
          .setProperty("font", "Dialog,BOLD,16")
;
    getElement("line8")
          .setProperty("value", _simulation.translateString("View.line8.value", "If you get any wrong, keep trying - you can use the \"Check Answers\" button multiple times."))
          .setProperty("editable", "false")
          .setProperty("font", "Dialog,BOLD,16")
;
    getElement("line9")
          .setProperty("value", _simulation.translateString("View.line9.value", "If you get stuck, press the \"Show Answers\" button."))
          .setProperty("editable", "false")
          .setProperty("font", "Dialog,BOLD,16")
;
    getElement("line10")
          .setProperty("value", _simulation.translateString("View.line10.value", "After pressing \"Show Answers\", you need to reset the simulation to start again."))
          .setProperty("editable", "false")
          .setProperty("font", "Dialog,BOLD,16")
;
    // Runs the superclass reset last, after every literal has been reapplied.
    super.reset();
  }

} // End of class Wave_representations_v5View
