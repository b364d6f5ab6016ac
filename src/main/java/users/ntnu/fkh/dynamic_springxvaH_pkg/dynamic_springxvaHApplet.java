package users.ntnu.fkh.dynamic_springxvaH_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/* Applet wrapper that creates and runs the dynamic_springxvaH model.
 */

public class dynamic_springxvaHApplet extends LauncherApplet{
    static {
      OSPRuntime.loadTranslatorTool=false;
      OSPRuntime.loadDataTool=false;
      OSPRuntime.loadFourierTool=false;
      OSPRuntime.loadExportTool = false;
    }

    /**
     * Executed once by the browser to initialize the model
     */
    public void init() {
        super.init();
        ResourceLoader.addAppletSearchPath("/users/ntnu/fkh/");
        ResourceLoader.addSearchPath(getCodeBase()+"users/ntnu/fkh/");
        ResourceLoader.addSearchPath("users/ntnu/fkh/");

		// With a parent frame, the view is built under "drawingFrame" in that frame. Otherwise it
		// is built with no main frame.
		if(getParentFrame() != null) {
          _model = new dynamic_springxvaH("drawingFrame",getParentFrame(),getCodeBase(),this,null, true);
		  _simulation = _model._getSimulation();
		  _view = _model._getView();
   		} else {
          _model = new dynamic_springxvaH(null,null,getCodeBase(),this,null, true);
		  _simulation = _model._getSimulation();
		  _view = _model._getView();
		 }

          // Called only after model, simulation and view exist.
          _simulation.initEmersion();
    }

    /**
     * Resets the model
     */
    public void _reset() { _model._reset(); }

    /**
     * Re-initializes the model
     */
    public void _initialize() { _model._initialize(); }

    /**
     * Executed when the applet is stopped
     */
    public void stop() { _model._onExit(); }

}
