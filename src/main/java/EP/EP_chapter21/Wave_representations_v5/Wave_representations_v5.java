package EP.EP_chapter21.Wave_representations_v5;

import java.awt.Color;
import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

// Code for the model
public class Wave_representations_v5 extends AbstractModel
{
  //------------------------ Simulation --------------------------
	public Wave_representations_v5Simulation _simulation = null;
  public Wave_representations_v5View _view = null;
  public Wave_representations_v5 _model = this;

  static public String _getEjsModel() {
    return "EP/EP_chapter21/Wave_representations_v5.xml";
  }

  //------------------------ Resources --------------------------
  static public java.util.Set<String> _getEjsResources() {
    return new java.util.HashSet<>();
  }

  //----------------------- Constructors -----------------------
  static public void main (String[] _arguments) {
    OSPRuntime.javaLookAndFeel = true;
    javax.swing.JFrame.setDefaultLookAndFeelDecorated(true);
    javax.swing.JDialog.setDefaultLookAndFeelDecorated(true);
    
    ResourceLoader.addSearchPath("EP/EP_chapter21/");

    boolean underEjs = false;
    try {
      if (System.getProperty("osp_ejs")!=null) { Simulation.setPathToLibrary("C:/Documents and Settings/someuser/Desktop/Ejs2008/Ejs_4.0/bin/"); underEjs = true; }
    } catch(Exception exc) { underEjs = false; }
    if (!underEjs) Simulation.setPathToLibrary("C:/Documents and Settings/someuser/Desktop/Ejs2008/Ejs_4.0/bin/");

    new Wave_representations_v5(_arguments);
  }

  public Wave_representations_v5 () { this(null,null,null,null,null,false);  }

  public Wave_representations_v5 (String[] _arguments) { this(null,null,null,null,_arguments,true); }

  public Wave_representations_v5 (String _simName, Frame _parentFrame, URL _codeBase, LauncherApplet _applet, String[] _arguments, boolean _initVisible) {
    __theArguments = _arguments;
    __theApplet = _applet;
    java.text.NumberFormat _numFormat = java.text.NumberFormat.getInstance();
    if (_numFormat instanceof java.text.DecimalFormat) {
      java.text.DecimalFormatSymbols _otherSymbols = ((java.text.DecimalFormat) _numFormat).getDecimalFormatSymbols();
      _otherSymbols.setDecimalSeparator('.');
      ((java.text.DecimalFormat) _numFormat).setDecimalFormatSymbols(_otherSymbols);
    }
    _simulation = new Wave_representations_v5Simulation(this,_simName,_parentFrame,_codeBase,_initVisible);
    _view = (Wave_representations_v5View) _simulation.getView();
    _simulation.processArguments(_arguments);
  }

  //---------------------- Simulation References ----------------------
  public View getView()     { return _view; }
  public Simulation getSimulation() { return _simulation; }

  //---------------- To restart an external app ------------------
  public void _resetSolvers() {
    _external.resetIC();
  }

  public String _externalInitCommand(String _name) {
    return "";
  }

  public synchronized void _externalSetValues (boolean _up, ExternalApp _app) {
  }

  public synchronized void _externalGetValues (boolean _adapt, ExternalApp _app) {
  }
  //---------------------- Variables ----------------------
  public double A = 0.1;     // Amplitude of wave (m)
  public double w = 1.0;     // Angular frequency of wave (s^-1)
  public double lambda = 1.0;      // Wavelength of wave (m)
  /**
   * Derived from lambda; getnew recomputes it whenever lambda changes. With lambda = 1 it is about
   * 6.283.
   */
  public double k = 2.0*Math.PI/lambda;       // Wavenumber of wave (m^-1)
  public double xval = 0.0;    // x coordinate of point 1 (m)
  public double xval2 = 1.0;    // x coordinate of point 2 (m)
  /**
   * T, v and vmax stay 0 until getnew sets them from the random wave.
   */
  public double T = 0.0;   // Period of wave (s)
  public double v = 0.0;     // Speed of wave (m/s)
  public double vmax = 0.0;    // Max transverse velocity of particles (m/s)
  public double t = 0.0;     // Time (s)
  public double dt = 0.05;   // Time step (s)
  public boolean helpFlag = false;   // Help show or hide
  public String helpLabel = "Show Help";         // Text on help button
  public boolean showAnswerFlag = false;   // Whether or not answers are shown
  public double enterA1 = 0.0;   // User inputted amplitude (m)
  public String A1correct = "  ?";     // Whether or not A1 is correct
  public Object A1correctbackground = null;
  public double enterlambda = 0.0;   // User inputted wavelength (m)
  public String lambdacorrect = "  ?";     // Whether or not lambda is correct
  public Object lambdacorrectbackground = null;
  public double enterT = 0.0;   // User inputted period (s)
  public String Tcorrect = "  ?";     // Whether or not T is correct
  public Object Tcorrectbackground = null;
  public double enteromega = 0.0;   // User inputted angular frequency (rad/s)
  public String omegacorrect = "  ?";     // Whether or not omega is correct
  public Object omegacorrectbackground = null;
  public double enterv = 0.0;   // User inputted wave speed (m/s)
  public String vcorrect = "  ?";     // Whether or not v is correct
  public Object vcorrectbackground = null;
  public double entervmax = 0.0;   // User inputted max transverse speed (m/s)
  public String vmaxcorrect = "  ?";     // Whether or not vmax is correct
  public Object vmaxcorrectbackground = null;
  /**
   * RGB parts, each 0 to 255, of the neutral table background.
   */
  public int redness = 200;
  public int greenness = 220;
  public int blueness = 208;
  public Object backColor = null;
  //---------------------- Initialization ----------------------

  public void _initialization1() {
    // getnew runs before backColor is built, so resetTable copies null into every background here;
    // the assignments below replace those nulls. getnew also needs _view to exist already.
    getnew();
    backColor = new Color( redness , greenness, blueness);
    A1correctbackground = backColor;
    lambdacorrectbackground = backColor;
    Tcorrectbackground = backColor;
    omegacorrectbackground = backColor;
    vcorrectbackground = backColor;
    vmaxcorrectbackground = backColor;

  }

  //---------------------- Evolution ----------------------

  public void _evolution1() {
    // Time only grows here; getnew and reset are the only places that set it back to 0.
    t = t + dt;
  }

  //---------------------- Internal Methods ----------------------

  public void getnew () {
    // Clears the old entries and marks first, then restarts time and traces, so nothing from the
    // previous wave stays on screen or in the table.
    resetTable();
    t = 0;
    _view.resetTraces();
    // Math.random() is in [0,1), so the rounded value is a whole number from 10 to 20, and 20
    // comes up only for draws of 0.95 or more.
    A = Math.round(10 + 10 * Math.random());
    A = A/100; // to get A between 0.1 and 0.2 in steps of 0.01
    // The rounded value is a whole number from 5 to 20, so lambda is never zero and k below stays
    // finite.
    lambda = Math.round(5 + 15 * Math.random());
    lambda = lambda/10; // to get lambda between 0.5 and 2 in steps of 0.1
    // Whole seconds from 2 to 8, never zero, so the division for w is safe.
    T = Math.round(2 + 6 * Math.random()); // time period (s)

    // Example: T = 4 s gives w = 2π/4 ≈ 1.571 rad/s.
    w = 2 * Math.PI / T;
    
    // Example: lambda = 1.0 m gives k ≈ 6.283 m^-1; lambda = 0.5 m gives the largest k, about
    // 12.57 m^-1.
    k = 2 * Math.PI / lambda;

    // w/k equals lambda/T, e.g. 1.0 m / 4 s = 0.25 m/s.
    v = w/k;
    // Example: A = 0.15 m and w ≈ 1.571 rad/s give about 0.236 m/s.
    vmax = A * w;
  }

  public void resetTable() {
    showAnswerFlag = false;
    enterA1 = 0.0;   // User inputted amplitude (m)
    A1correct = "  ?";     // Whether or not A is correct
    A1correctbackground = backColor;
    enterlambda = 0.0;   // User inputted wavelength (m)
    lambdacorrect = "  ?";     // Whether or not lambda is correct
    lambdacorrectbackground = backColor;
    enterT = 0.0;   // User inputted period (s)
    Tcorrect = "  ?";     // Whether or not T is correct
    Tcorrectbackground = backColor;
    enteromega = 0.0;   // User inputted angular frequency (rad/s)
    omegacorrect = "  ?";     // Whether or not omega is correct
    omegacorrectbackground = backColor;
    enterv = 0.0;   // User inputted wave speed (m/s)
    vcorrect = "  ?";     // Whether or not v is correct
    vcorrectbackground = backColor;
    entervmax = 0.0;   // User inputted max transverse speed (m/s)
    vmaxcorrect = "  ?";     // Whether or not vmax is correct
    vmaxcorrectbackground = backColor;
  }
  //---------------------- Methods ----------------------

  public void _method_for_getnewwave_action() {
// Each action runs between disableLoop and enableLoop; keep that pairing in new actions.
_simulation.disableLoop();
getnew();
_simulation.enableLoop();
  }

  public void _method_for_xcoordinate_dragaction() {
_simulation.disableLoop();
// Traces drawn for the old x position would mix with the new one, so they are cleared.
_view.resetTraces();
_simulation.enableLoop();
  }

  public void _method_for_xcoordinate2_dragaction() {
_simulation.disableLoop();
_view.resetTraces();
_simulation.enableLoop();
  }

  public void _method_for_playpause_actionOn() {
_simulation.disableLoop();
_play();
_simulation.enableLoop();
  }

  public void _method_for_playpause_actionOff() {
_simulation.disableLoop();
_pause();
_simulation.enableLoop();
  }

  public void _method_for_Check_action() {
_simulation.disableLoop();

// Once answers have been shown, Check does nothing, so the marks stay as they are until a new wave
// or a reset clears the flag.
if (!showAnswerFlag) {
  // Amplitude check; A is on a 0.01 grid, and 1e-9 keeps rounding from passing the next step
  if (Math.abs(A - enterA1) < 0.01 - 1e-9) {
    A1correct = "  Yes";
    A1correctbackground = Color.GREEN;
  } else {
    A1correct = "  No";
    A1correctbackground = Color.RED;
  }

  // Wavelength check; lambda is on a 0.1 grid, likewise
  if (Math.abs(lambda - enterlambda) < 0.1 - 1e-9) {
    lambdacorrect = "  Yes";
    lambdacorrectbackground = Color.GREEN;
  } else {
    lambdacorrect = "  No";
    lambdacorrectbackground = Color.RED;
  }

  // Period check
  if (Math.abs(T - enterT) < 0.1) {
    Tcorrect = "  Yes";
    Tcorrectbackground = Color.GREEN;
  } else {
    Tcorrect = "  No";
    Tcorrectbackground = Color.RED;
  }

  // Angular frequency check
  if (Math.abs(w - enteromega) < 0.02) {
    omegacorrect = "  Yes";
    omegacorrectbackground = Color.GREEN;
  } else {
    omegacorrect = "  No";
    omegacorrectbackground = Color.RED;
  }

  // Speed check
  if (Math.abs(v - enterv) < 0.04) {
    vcorrect = "  Yes";
    vcorrectbackground = Color.GREEN;
  } else {
    vcorrect = "  No";
    vcorrectbackground = Color.RED;
  }

  // Max trans velocity check
  if (Math.abs(vmax - entervmax) < 0.01) {
    vmaxcorrect = "  Yes";
    vmaxcorrectbackground = Color.GREEN;
  } else {
    vmaxcorrect = "  No";
    vmaxcorrectbackground = Color.RED;
  }
}
_simulation.enableLoop();
  }

  public void _method_for_Show_action() {
_simulation.disableLoop();

// Setting the flag blocks later Check presses; the true values are then copied into the entry
// boxes.
showAnswerFlag = true;
enterA1 = A;
enterlambda = lambda;
enterT = T;
enteromega = w;
enterv = v;
entervmax = vmax;
_simulation.enableLoop();
  }

  public void _method_for_reset_action() {
_simulation.disableLoop();
_reset();
_simulation.enableLoop();
  }

  public void _method_for_instructions_action() {
_simulation.disableLoop();

// Flag and button label always change together; helpBox onClosing puts both back so the label
// still matches when the window is closed directly.
if (helpFlag) {
  helpFlag = false;
  helpLabel = "Show Help";
} else {
  helpFlag = true;
  helpLabel = "Hide Help";
}
_simulation.enableLoop();
  }

  public double _method_for_point_y() {
// The phase w*t - k*x moves toward +x. Point 2 differs by k*(xval2 - xval); with the defaults 0
// and 1 m and lambda = 1 m that is 2π, so both points move in step.
return A * Math.sin(w * t - k * xval);
  }

  public double _method_for_point2_y() {
return A * Math.sin(w * t - k * xval2);
  }

  public double _method_for_timetrace_y() {
// Same formula as the dot, so the time trace and the moving point always agree.
return A * Math.sin(w * t - k * xval);
  }

  public double _method_for_timetrace2_y() {
return A * Math.sin(w * t - k * xval2);
  }

  public void _method_for_helpBox_onClosing() {
_simulation.disableLoop();

helpFlag = false;
helpLabel = "Show Help";
_simulation.enableLoop();
  }

  //---------------------- Reset ----------------------

  public synchronized void reset () {
    // Restores the field defaults; backColor and the background fields are not touched here, since
    // _initialization1 sets them, and getnew then overwrites A, w, lambda, k, T, v and vmax.
    A = 0.1;     // Amplitude of wave (m)
    w = 1.0;     // Angular frequency of wave (s^-1)
    lambda = 1.0;      // Wavelength of wave (m)
    k = 2.0*Math.PI/lambda;       // Wavenumber of wave (m^-1)
    xval = 0.0;    // x coordinate of point 1 (m)
    xval2 = 1.0;    // x coordinate of point 2 (m)
    T = 0.0;   // Period of wave (s)
    v = 0.0;     // Speed of wave (m/s)
    vmax = 0.0;    // Max transverse velocity of particles (m/s)
    t = 0.0;     // Time (s)
    dt = 0.05;   // Time step (s)
    helpFlag = false;   // Help show or hide
    helpLabel = "Show Help";         // Text on help button
    showAnswerFlag = false;   // Whether or not answers are shown
    enterA1 = 0.0;   // User inputted amplitude (m)
    A1correct = "  ?";     // Whether or not A is correct
    enterlambda = 0.0;   // User inputted wavelength (m)
    lambdacorrect = "  ?";     // Whether or not lambda is correct
    enterT = 0.0;   // User inputted period (s)
    Tcorrect = "  ?";     // Whether or not T is correct
    enteromega = 0.0;   // User inputted angular frequency (rad/s)
    omegacorrect = "  ?";     // Whether or not omega is correct
    enterv = 0.0;   // User inputted wave speed (m/s)
    vcorrect = "  ?";     // Whether or not v is correct
    entervmax = 0.0;   // User inputted max transverse speed (m/s)
    vmaxcorrect = "  ?";     // Whether or not vmax is correct
    redness = 200;
    greenness = 220;
    blueness = 208;
  }

  //--------------------- Initialize ----------------------

  public synchronized void initialize() {
    // The new wave and backgrounds are set before the solvers are reset.
    _initialization1();
    _resetSolvers();
  }

  //--------------------------- Step ---------------------------

  public synchronized void step() {
    _evolution1();
  }

  //---------------------- Update ----------------------

  public synchronized void update() {
  }

  //-------------------- Free Memory --------------------------

  public void _freeMemory () {
    System.gc();
  }

  //------------------------ End of Model ----------------------------

}
