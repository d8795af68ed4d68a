/*
 * Spring service for offload points, each linking a date and offload time to a driver, an offload
 * location, an item list and a rate list. Reads return either OffloadPointDTO, which flattens each
 * link to its id, or OffloadPointInfoDTO, whose nested DTOs come from DriverService,
 * OffloadLocationService, ItemListService and RateListService. completeOffloadPoint saves the
 * incoming item and rate lists first, then attaches them to the stored point, all in one
 * transaction. flush and clear give callers direct control over the JPA persistence context.
 */
package ttc.driver.service;

import java.sql.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import ttc.driver.dto.OffloadPointDTO;
import ttc.driver.dto.OffloadPointInfoDTO;
import ttc.driver.entity.ItemList;
import ttc.driver.entity.OffloadPoint;
import ttc.driver.entity.RateList;
import ttc.driver.repository.OffloadPointRepository;

@Service
public class OffloadPointService {

    @Autowired
    private OffloadPointRepository offloadPointRepository;

    @Autowired
    private DriverService driverService;

    @Autowired
    private EntityManager entityManager;

    @Autowired
    private ItemListService itemListService;

    @Autowired
    private RateListService rateListService;

    @Autowired
    private OffloadLocationService offloadLocationService;

    /**
     * Same effect as saveOffloadPoint: the repository inserts or updates depending on the entity's
     * id.
     */
    public OffloadPoint createOffloadPoint(OffloadPoint offloadPoint) {
        return offloadPointRepository.save(offloadPoint);
    }
    
    public OffloadPoint saveOffloadPoint(OffloadPoint offloadPoint) {
        return offloadPointRepository.save(offloadPoint);
    }

    public OffloadPointDTO getOffloadPointById(Long id) {
        OffloadPoint offloadPoint = offloadPointRepository.findById(id).orElse(null);
        return convertEntityToDTO(offloadPoint);
    }

    /**
     * Which points count as assigned is decided by the repository query; each result is expanded
     * by convertEntityToInfoDTO, which calls up to four other services per point.
     */
    public List<OffloadPointInfoDTO> getAssignedOffloadFromDate(Date date, Long driverId) {
        List<OffloadPoint> offloadPoints = offloadPointRepository.findAssignedOffloadFromDate(date, driverId);
        return offloadPoints.stream().map(this::convertEntityToInfoDTO).collect(Collectors.toList());
    }

    /**
     * Same expansion as getAssignedOffloadFromDate, over a different repository query.
     */
    public List<OffloadPointInfoDTO> getOffloadFromDate(Date date, Long driverId) {
        List<OffloadPoint> offloadPoints = offloadPointRepository.findOffloadFromDate(date, driverId);
        return offloadPoints.stream().map(this::convertEntityToInfoDTO).collect(Collectors.toList());
    }

    public List<OffloadPointDTO> getAllOffloadPoints() {
        List<OffloadPoint> offloadPoints = offloadPointRepository.findAll();
        return offloadPoints.stream()
                .map(this::convertEntityToDTO)
                .collect(Collectors.toList());
    }

    /**
     * The saves of both lists and of the point commit or roll back together.
     */
    @Transactional
    public OffloadPoint completeOffloadPoint(Long id, OffloadPoint offloadPoint) {
        try {
            OffloadPoint op = offloadPointRepository.findById(id).orElse(null);

            // Saving the incoming lists first gives them ids the point can reference. Only these
            // lists, the offload time and the receipt link come from the request, and every other
            // field of the stored point stays as it was.
            ItemList il = itemListService.saveItemList(offloadPoint.getItemList());
            op.setItemList(il);
            RateList rl = rateListService.saveRateList(offloadPoint.getRateList());
            op.setRateList(rl);
            op.setOffloadTime(offloadPoint.getOffloadTime());
            op.setReceipt_link(offloadPoint.getReceipt_link());

            return this.saveOffloadPoint(op);
        }
        catch (Exception e) {
            System.out.println(e.getMessage());
            throw e;
        }
    }

    /**
     * Copies the date, driver, location, item list and offload time from the DTO and resolves each
     * id through its service. The rate list and receipt link stay unchanged.
     */
    public OffloadPointDTO updateOffloadPoint(Long id, OffloadPointDTO offloadPointDTO) {
        OffloadPoint offloadPoint = offloadPointRepository.findById(id).orElse(null);
        offloadPoint.setDate(offloadPointDTO.getDate());
        offloadPoint.setDriver(driverService.getDriverById(offloadPointDTO.getDriverId()));
        offloadPoint.setOffloadLocations(offloadLocationService.getOffloadLocationById(offloadPointDTO.getOffloadLocationId()));
        offloadPoint.setItemList(itemListService.getItemListById(offloadPointDTO.getItemListId()));
        offloadPoint.setOffloadTime(offloadPointDTO.getOffloadTime());
        offloadPoint = offloadPointRepository.save(offloadPoint);
        return convertEntityToDTO(offloadPoint);
    }

    public void deleteOffloadPoint(Long id) {
        offloadPointRepository.deleteById(id);
    }

    /**
     * Each null check leaves that id unset in the DTO when the association is missing, instead of
     * dereferencing it.
     */
    public OffloadPointDTO convertEntityToDTO(OffloadPoint offloadPoint) {
        OffloadPointDTO offloadPointDTO = new OffloadPointDTO();
        offloadPointDTO.setId(offloadPoint.getId());
        offloadPointDTO.setDate(offloadPoint.getDate());
        if (offloadPoint.getDriver() != null) {
            offloadPointDTO.setDriverId(offloadPoint.getDriver().getDriver_id());
        }
        if (offloadPoint.getOffloadLocations() != null) {
            offloadPointDTO.setOffloadLocationId(offloadPoint.getOffloadLocations().getId());
        }
        if (offloadPoint.getItemList() != null) {
            offloadPointDTO.setItemListId(offloadPoint.getItemList().getId());
        }
        if (offloadPoint.getRateList() != null) {
            offloadPointDTO.setRateListId(offloadPoint.getRateList().getId());
        }
        offloadPointDTO.setReceipt_link(offloadPoint.getReceipt_link());
        offloadPointDTO.setOffloadTime(offloadPoint.getOffloadTime());
        return offloadPointDTO;
    }
    
    /**
     * Same null rules as convertEntityToDTO, but each present association becomes a full nested
     * DTO built by its own service.
     */
    private OffloadPointInfoDTO convertEntityToInfoDTO(OffloadPoint offloadPoint) {
        OffloadPointInfoDTO offloadPointInfoDTO = new OffloadPointInfoDTO();
        offloadPointInfoDTO.setId(offloadPoint.getId());
        offloadPointInfoDTO.setDate(offloadPoint.getDate());

        if (offloadPoint.getDriver() != null) {
            offloadPointInfoDTO.setDriver(driverService.convertToDTO(offloadPoint.getDriver()));
        }

        if (offloadPoint.getOffloadLocations() != null) {
            offloadPointInfoDTO.setOffloadLocations(offloadLocationService.convertToDTO(offloadPoint.getOffloadLocations()));
        }

        if (offloadPoint.getItemList() != null) {
            offloadPointInfoDTO.setItemList(itemListService.convertToDTO(offloadPoint.getItemList()));
        }

        if (offloadPoint.getRateList() != null) {
            offloadPointInfoDTO.setRateList(rateListService.convertToDTO(offloadPoint.getRateList()));
        }

        offloadPointInfoDTO.setReceipt_link(offloadPoint.getReceipt_link());
        offloadPointInfoDTO.setOffloadTime(offloadPoint.getOffloadTime());
        return offloadPointInfoDTO;
    }

    /**
     * Writes pending changes of managed entities to the database now instead of at commit.
     */
    @Transactional
    public void flush() {
        entityManager.flush();
    }

    /**
     * Detaches every managed entity, so later reads load fresh state. Entities held before the
     * call are no longer tracked for changes.
     */
    @Transactional
    public void clear() {
        entityManager.clear();
    }

}
