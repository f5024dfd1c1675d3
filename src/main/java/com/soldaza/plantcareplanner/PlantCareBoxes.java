/*
 * Gives the whole app one shared pair of ObjectBox boxes, one for plants and one for cares, and
 * wraps their store, fetch, list and delete calls. Both boxes are opened from the application's
 * BoxStore when this class is initialised, so that store must already exist by then. Every
 * Companion method goes through these same static boxes.
 */
package com.soldaza.plantcareplanner;

import com.soldaza.plantcareplanner.Model.Care;
import com.soldaza.plantcareplanner.Model.CareEntityInfo;
import com.soldaza.plantcareplanner.Model.Plant;
import com.soldaza.plantcareplanner.Model.PlantEntityInfo;

import io.objectbox.Box;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
   * Object box interface singleton
   */
public final class PlantCareBoxes {
     public static final PlantCareBoxes.Companion Companion = new PlantCareBoxes.Companion((DefaultConstructorMarker)null);
     private static final Box<Plant> plantBox = PlantCarePlannerApplication.Companion.getBoxStore().boxFor(Plant.class);
     private static final Box<Care> careBox = PlantCarePlannerApplication.Companion.getBoxStore().boxFor(Care.class);

    public static final Box<Plant> getPlantBox() {
      return plantBox;
   }

    public static final Box<Care> getCareBox() {
      return careBox;
   }

   public static final class Companion {
       private Companion() {
      }

       public final Box<Plant> getPlantBox() {
         return PlantCareBoxes.getPlantBox();
      }

       public final Box<Care> getCareBox() {
         return PlantCareBoxes.getCareBox();
      }

       /**
        * ObjectBox put inserts the care when its id is unset, otherwise it overwrites the stored
        * care with that id. Either way it returns the id under which the care was saved.
        */
       public final long insertCare(Care care) {
         return this.getCareBox().put(care);
      }

       public final long insertPlant(Plant plant) {
         return this.getPlantBox().put(plant);
      }

       public final List<Care> getAllCares() {
         // Builds a new query on each call and sorts the results by care name; an empty box gives
         // an empty list.
         return this.getCareBox().query().order(CareEntityInfo.nameProperty).build().find();
      }

       public final void deleteCare(long id) {
         this.getCareBox().remove(id);
      }

       public final List<Plant> getAllPlants() {
         // Same as getAllCares but for plants, sorted by plant name.
         return this.getPlantBox().query().order(PlantEntityInfo.nameProperty).build().find();
      }

       public final void deletePlant(long id) {
         this.getPlantBox().remove(id);
      }

       /**
        * Returns null when no care is stored under this id.
        */
       public final Care getCareById(long id) {
         return this.getCareBox().get(id);
      }

       /**
        * Returns only the first care whose alarmId matches, or null when no care matches.
        */
       public final Care findCareByAlarmId(long alarmId) {
         return this.getCareBox().query().equal(CareEntityInfo.alarmIdProperty, alarmId).build().findFirst();
      }

       public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
