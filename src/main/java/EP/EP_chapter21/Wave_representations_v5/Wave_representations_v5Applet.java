/*
 * Runs the wave model as an applet: init builds the model with the applet's code base, and inside
 * a frame captures "MainWindow" as the component handed to the simulation. Reset, initialize and
 * stop are passed on to the model.
 */
package EP.EP_chapter21.Wave_representations_v5;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

// Applet launcher for the model
public class Wave_representations_v5Applet extends LauncherApplet {
  
  private java.awt.Component mainComponent = null;

  //------------------------ Initialization -----------------------
  
  static {
    // Set in a static block so applet mode is on before any instance or model is built.
    OSPRuntime.appletMode = true;
  }
  

  public void init() {
    super.init();

    ResourceLoader.addSearchPath(getCodeBase()+"EP/EP_chapter21/");
    Simulation.setPathToLibrary(this.getCodeBase()+"_library");


    if (getParentFrame() != null && getParentFrame() instanceof java.awt.Frame) {
      _model = new Wave_representations_v5("MainWindow",getParentFrame(),this.getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
      mainComponent = captureWindow(_model.getView(),"MainWindow");
    } else {
      _model = new Wave_representations_v5(null, null,this.getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
  }
  // Outside a frame mainComponent stays null, so the simulation gets a null parent component.
  _simulation.setParentComponent(mainComponent);
  _simulation.initEmersion();
}

public java.awt.Component _getMainComponent() { return mainComponent; }

public void _reset() { _model._reset(); }
public void _initialize() { _model._initialize(); }

public void stop() {
_model._onExit();
}


}
