/*
 * Links the model to a newly built view, sets the run rate, resets, and registers two HTML
 * description pages. The constructor fills the model's _simulation and _view fields itself, and
 * the model's constructor later reads the view back through getView. getWindowsList and
 * getMainWindow name windows by the same strings the view elements use. setViewLocale pushes
 * translated titles, sizes, labels and number formats onto those elements by name.
 */
package EP.EP_chapter21.Wave_representations_v5;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.Simulation;

class Wave_representations_v5Simulation extends Simulation {

  public Wave_representations_v5Simulation(Wave_representations_v5 _model, String _simName,Frame _parentFrame,URL _codeBase,boolean _initVisible) {

    // Set the Running inside/outside flag
    try {
      // Only the exact property value "true" counts; an unset property gives false, and any
      // exception from the lookup also falls back to false.
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch(Exception exc) { setUnderEjs(false); };

    // The code base is null when the model is started from main or the no-argument constructor,
    // and is set only by the applet.
    setCodebase(_codeBase);
    
    // Set model and view
    setModel(_model);
    // Both fields are filled here, before the reset below, so that model code which reads
    // _simulation or _view (getnew calls _view.resetTraces()) does not find them null.
    _model._simulation = this;
    setView(_model._view = new Wave_representations_v5View(this, _simName, _parentFrame));
      
    // Set simulation parameters
    setFPS(25);
    // With 25 frames per second, one step per frame and the model's dt of 0.05 s, simulated time
    // advances 0.05 s per frame, about 1.25 s for each second of real time at the target rate.
    setStepsPerDisplay(1);
    
    // Both model and view have been created. Initialize them. 
    if (_initVisible) { setAutoplay(false); reset(); }
    else {reset(); setAutoplay(false);}
    
    // The page file names contain a space and must match the resource names exactly.
    addDescriptionPage("Wave representations", "Wave_representations_v5_Intro 1.html");
    addDescriptionPage("Activities", "Wave_representations_v5_Intro 2.html");
    
  }

  /**
   * "helpBox" is the help dialog whose closing is handled by the model's
   * _method_for_helpBox_onClosing.
   */
  public java.util.ArrayList getWindowsList()  {
    java.util.ArrayList _windowsList = new java.util.ArrayList();
    _windowsList.add("MainWindow");
    _windowsList.add("helpBox");
    return _windowsList;
  }

  public String getMainWindow()  {
    return "MainWindow";
  }

  /**
   * Each translateString pairs a key of the form View.element.property with the text used as its
   * default.
   */
  protected void setViewLocale() {

    getView().getElement("MainWindow").setProperty("title",translateString("View.MainWindow.title",
        "Wave representations")).setProperty(
        "size",translateString("View.MainWindow.size",
        "955,590"));
    // Elements fetched with no property set keep their settings from the view.
    getView().getElement("RightPanel");
    getView().getElement("ButtonsPanel").setProperty(
        "size",translateString("View.ButtonsPanel.size",
        "200,430"));
    getView().getElement("getnewwave").setProperty(
        "text",translateString("View.getnewwave.text",
        "Get a new wave"));
    getView().getElement("xcoordinate").setProperty(
        "format",translateString("View.xcoordinate.format",
        "x coordinate for point 1 (m) = 0.##"));
    getView().getElement("xcoordinate2").setProperty(
        "format",translateString("View.xcoordinate2.format",
        "x coordinate for point 2 (m) = 0.##"));
    // textOn and textOff label the two states whose actions call the model's _play and _pause.
    getView().getElement("playpause").setProperty(
        "textOn",translateString("View.playpause.textOn",
        "Play")).setProperty(
        "textOff",translateString("View.playpause.textOff",
        "Pause"));
    getView().getElement("Check").setProperty(
        "text",translateString("View.Check.text",
        "Check Answers"));
    getView().getElement("Show").setProperty(
        "text",translateString("View.Show.text",
        "Show Answers"));
    getView().getElement("reset").setProperty(
        "text",translateString("View.reset.text",
        "Reset Simulation"));
    getView().getElement("instructions");
    getView().getElement("Graphs").setProperty(
        "size",translateString("View.Graphs.size",
        "300,320"));
    getView().getElement("photograph").setProperty(
        "title",translateString("View.photograph.title",
        "A movie of the string")).setProperty(
        "titleX",translateString("View.photograph.titleX",
        "Position (m)")).setProperty(
        "titleY",translateString("View.photograph.titleY",
        "Displacement (m)"));
    getView().getElement("wavephoto");
    getView().getElement("point");
    getView().getElement("point2");
    // The escaped quotes make the quote marks part of the shown title.
    getView().getElement("timegraph").setProperty(
        "title",translateString("View.timegraph.title",
        "\"Position versus time for two points\"")).setProperty(
        "titleX",translateString("View.timegraph.titleX",
        "Time (s)")).setProperty(
        "titleY",translateString("View.timegraph.titleY",
        "Displacement (m)"));
    getView().getElement("timetrace");
    getView().getElement("timetrace2");
    getView().getElement("Table").setProperty(
        "size",translateString("View.Table.size",
        "300,120"));
    getView().getElement("head1").setProperty(
        "value",translateString("View.head1.value",
        "Parameter")).setProperty(
        "size",translateString("View.head1.size",
        "200,40"));
    getView().getElement("head2").setProperty(
        "value",translateString("View.head2.value",
        "value"));
    getView().getElement("head3").setProperty(
        "value",translateString("View.head3.value",
        "Correct?"));
    getView().getElement("head4").setProperty(
        "value",translateString("View.head4.value",
        "Parameter"));
    getView().getElement("head5").setProperty(
        "value",translateString("View.head5.value",
        "value"));
    getView().getElement("head6").setProperty(
        "value",translateString("View.head6.value",
        "Correct?"));
    getView().getElement("amp").setProperty(
        "value",translateString("View.amp.value",
        "Amplitude (m)"));
    // Two decimals suit A, which getnew puts on a 0.01 grid between 0.1 and 0.2.
    getView().getElement("ampvalue").setProperty(
        "format",translateString("View.ampvalue.format",
        "A = 0.##"));
    getView().getElement("ampcheck");
    getView().getElement("lambda").setProperty(
        "value",translateString("View.lambda.value",
        "Wavelength (m)"));
    // Wavelength sits on a 0.1 grid from 0.5 to 2, so two decimals show it exactly.
    getView().getElement("lambdavalue").setProperty(
        "format",translateString("View.lambdavalue.format",
        "wavelength = 0.##"));
    getView().getElement("lambdacheck");
    getView().getElement("period").setProperty(
        "value",translateString("View.period.value",
        "Period (s)"));
    getView().getElement("periodvalue").setProperty(
        "format",translateString("View.periodvalue.format",
        "T = 0.##"));
    getView().getElement("periodcheck");
    getView().getElement("omega").setProperty(
        "value",translateString("View.omega.value",
        "Angular freq. (rad/s)"));
    // For T = 4 s, w = 2π/4 ≈ 1.5708 shows as 1.57, which is within the 0.02 the check allows.
    getView().getElement("omegavalue").setProperty(
        "format",translateString("View.omegavalue.format",
        "omega = 0.##"));
    getView().getElement("omegacheck");
    getView().getElement("speed").setProperty(
        "value",translateString("View.speed.value",
        "Wave speed (m/s)"));
    // v = w/k reduces to lambda/T, e.g. lambda 1.2 m and T 4 s give 0.3 m/s.
    getView().getElement("speedvalue").setProperty(
        "format",translateString("View.speedvalue.format",
        "v = 0.##"));
    getView().getElement("speedcheck");
    getView().getElement("vmax").setProperty(
        "value",translateString("View.vmax.value",
        "Max. trans. v (m/s)"));
    // Three decimals here because vmax = A·w is not on a grid: A = 0.15 and T = 4 give 0.15 ×
    // 1.5708 ≈ 0.236, and the check allows only 0.01.
    getView().getElement("vmaxvalue").setProperty(
        "format",translateString("View.vmaxvalue.format",
        "vmax = 0.###"));
    getView().getElement("vmaxcheck");
    getView().getElement("helpBox").setProperty(
        "title",translateString("View.helpBox.title",
        "Help")).setProperty(
        "size",translateString("View.helpBox.size",
        "700,268"));
    // line1 to line10 are the help dialog's text, one label per line.
    getView().getElement("line1").setProperty(
        "value",translateString("View.line1.value",
        "Your goal is to find the values of the six parameters shown in the table."));
    getView().getElement("line2").setProperty(
        "value",translateString("View.line2.value",
        "Note that \"Max. trans. v\" stands for Maximum transverse speed of one point on the wave."));
    getView().getElement("line3").setProperty(
        "value",translateString("View.line3.value",
        "Use the sliders at the top right to select two points on the wave to plot graphs for."));
    getView().getElement("line4").setProperty(
        "value",translateString("View.line4.value",
        "Press \"Play\" to see the movie of the wave, and to plot graphs for the two points."));
    getView().getElement("line5").setProperty(
        "value",translateString("View.line5.value",
        "Enter your answers into the answer boxes in the table."));
    getView().getElement("line6").setProperty(
        "value",translateString("View.line6.value",
        "Press \"Enter\" after typing in your numbers so the answer box goes from yellow to white."));
    getView().getElement("line7").setProperty(
        "value",translateString("View.line7.value",
        "Press the \"Check Answers\" button to see if your answers are correct."));
    getView().getElement("line8").setProperty(
        "value",translateString("View.line8.value",
        "If you get any wrong, keep trying - you can use the \"Check Answers\" button multiple times."));
    getView().getElement("line9").setProperty(
        "value",translateString("View.line9.value",
        "If you get stuck, press the \"Show Answers\" button."));
    // This matches the model's Check action, which changes nothing once showAnswerFlag has been
    // set by Show Answers.
    getView().getElement("line10").setProperty(
        "value",translateString("View.line10.value",
        "After pressing \"Show Answers\", you need to reset the simulation to start again."));
    // The superclass runs only after every element above has been set.
    super.setViewLocale();
  }
}
