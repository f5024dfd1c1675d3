package com.soldaza.plantcareplanner.Model;

import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.ToOne;

/** Gives the plant relation of a care. */
final class CarePlantRelationGetter implements ToOneGetter<Care> {

    @Override
    public ToOne<Plant> getToOne(Care entity) {
        return entity.getPlant();
    }

}
