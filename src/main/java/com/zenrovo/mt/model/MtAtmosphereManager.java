/*
 * Wraps the atmosphere list that Gson serializes for MtJsonParser and finds an entry by exact,
 * case-sensitive name, returning the first match or null when nothing matches.
 */
package com.zenrovo.mt.model;

import java.util.List;

public class MtAtmosphereManager {
    private List<MtAtmosphere> atmospheres;

    public MtAtmosphere findAtmosphere(String name) {
        for (MtAtmosphere atmosphere : atmospheres) {
            if (name.equals(atmosphere.getName())) {
                return atmosphere;
            }
        }
        return null;
    }

    public List<MtAtmosphere> getAtmospheres() {
        return atmospheres;
    }

    public void setAtmospheres(List<MtAtmosphere> atmospheres) {
        this.atmospheres = atmospheres;
    }
}
