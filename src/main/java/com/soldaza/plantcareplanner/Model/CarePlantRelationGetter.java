package com.soldaza.plantcareplanner.Model;

import io.objectbox.a.g_2;
import io.objectbox.relation.ToOne;

/** Gives the plant relation of a care. */
final class CarePlantRelationGetter implements g_2<Care> {

    @Override
    public ToOne<Plant> a(Care entity) {
        return entity.getPlant();
    }

}
