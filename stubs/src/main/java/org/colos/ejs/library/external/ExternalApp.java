// Plain stand-in written for this project: a link to an outside program. This model has none.
package org.colos.ejs.library.external;

public interface ExternalApp {
}
